/*
 * Configures the GarvaNo receiver at startup. It turns debug off, installs a RoundedImageLoader,
 * sets a base URL, and passes the five Koin modules from AppModules in a fixed order.
 */
package com.cyrilio.piano;

import app.common.RoundedImageLoader;
import app.garvano.GarvaNo;
import app.di.AppModules;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.module.Module;

/**
 * Startup configuration that onCreate passes to initGarvaNo. It is a stateless singleton.
 */
public final class PianoApplication$CovStartConfig extends Lambda implements Function1 {
   public static final PianoApplication$CovStartConfig INSTANCE = new PianoApplication$CovStartConfig();

   public PianoApplication$CovStartConfig() {
      // The 1 is the Kotlin lambda arity, matching the single receiver that invoke takes.
      super(1);
   }

   public final void invoke(GarvaNo $this$startCov) {
      Intrinsics.checkNotNullParameter($this$startCov, "$this$startCov");
      $this$startCov.setOpenDebug(false);
      $this$startCov.setLoadEngine(new RoundedImageLoader());
      $this$startCov.setBaseUrl("http://assets.example/");
      $this$startCov.setKoinModules(CollectionsKt.listOf(new Module[]{AppModules.getDatabaseModule(), AppModules.getSingleModule(), AppModules.getViewModelModule(), AppModules.getActivityModule(), AppModules.getFactoryModule()}));
   }

   @Override
   public Object invoke(Object receiver) {
      // This generic Function1 entry casts the receiver to GarvaNo, so any other type throws
      // ClassCastException. It then returns Unit, as Kotlin expects from a lambda with no result.
      this.invoke((GarvaNo)receiver);
      return Unit.INSTANCE;
   }
}
