package com.dallaza.core.drop;

import android.content.Context;

import app.midi.playback.SymbolBitmaps;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Lazy initializer for DropView's symbol bitmaps. invoke fetches them through
 * SymbolBitmaps.Companion.getInstance for the captured context.
 */
public final class BitmapResourcesFactory extends Lambda<SymbolBitmaps> implements Function0<SymbolBitmaps> {
   public final Context $context;

   @NotNull
   @Override
   public final SymbolBitmaps invoke() {
      return SymbolBitmaps.Companion.getInstance(this.$context);
   }

   public BitmapResourcesFactory(Context context) {
      super(0);
      this.$context = context;
   }
}
