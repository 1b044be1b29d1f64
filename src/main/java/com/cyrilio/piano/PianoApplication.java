/*
 * Starts the GarvaNo framework with PianoApplication$CovStartConfig in onCreate, then loads
 * asset-based settings through loadIcpInfo. Two static fields hold shared state and are reachable
 * through static getters and the Companion. initialized becomes true only when AppPrefs records
 * the user's agreement. umTracker holds the config that UmConfigLoader returns.
 */
package com.cyrilio.piano;

import android.app.Application;

import app.common.AppPrefs;
import app.common.UmConfigLoader;
import app.common.UmTrackerConfig;
import app.piano.config.AppConfig;
import app.garvano.GarvaNoStartKt;
import app.logging.Loggable;
import app.util.FileReadKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public class PianoApplication extends Application implements Loggable {
   public static final PianoApplication.Companion Companion = new PianoApplication.Companion(null);
   public static boolean initialized;
   /**
    * This stays null until loadIcpInfo stores a config through Companion.setUmTracker, which
    * rejects null.
    */
   public static UmTrackerConfig umTracker;

   /**
    * The analytics config that loadIcpInfo read; null before it ran.
    */
   public static final UmTrackerConfig loadUmTracker() {
      return umTracker;
   }

   public static final boolean isInitialized() {
      return initialized;
   }

   /**
    * Reads icp.json from assets, sends icp_info to setSoundBankPath and sends icp_url to
    * setLastPath. optString gives an empty string for a missing key, and a blank value skips its
    * setter. The method then stores the tracker config, calls setEnabled(false), and marks
    * initialization only if agreement was given.
    */
   public final void loadIcpInfo() {
      try {
         String content = FileReadKt.readAssetText(this, "icp.json");
         JSONObject it = new JSONObject(content);
         String value = it.optString("icp_info");
         Intrinsics.checkNotNullExpressionValue(value, "it");
         if (!StringsKt.isBlank(value)) {
            AppConfig.INSTANCE.setSoundBankPath(value);
         }

         value = it.optString("icp_url");
         Intrinsics.checkNotNullExpressionValue(value, "it");
         if (!StringsKt.isBlank(value)) {
            AppConfig.INSTANCE.setLastPath(value);
         }

         Companion.setUmTracker(UmConfigLoader.INSTANCE.loadConfig(this));
         AppConfig.INSTANCE.setEnabled(false);
         if (AppPrefs.INSTANCE.getHasAgreed(this)) {
            initialized = true;
         }
      } catch (Throwable error) {
         // Any failure, such as malformed JSON, propagates unchanged and aborts onCreate, leaving
         // the later steps undone.
         throw rethrow(error);
      }
   }

   @Override
   public String getClassName() {
      return Loggable.DefaultImpls.getClassName(this);
   }

   @Override
   public String getLoggerTag() {
      return Loggable.DefaultImpls.getLoggerTag(this);
   }

   @Override
   public void onCreate() {
      super.onCreate();
      GarvaNoStartKt.initGarvaNo(this, PianoApplication$CovStartConfig.INSTANCE);
      this.loadIcpInfo();
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {
      public final boolean getInitialized() {
         return PianoApplication.isInitialized();
      }

      /**
       * Unlike loadUmTracker, which returns null before loading, this getter throws
       * UninitializedPropertyAccessException. The return below it is never reached.
       */
      public final UmTrackerConfig getUmTracker() {
         UmTrackerConfig tracker = PianoApplication.umTracker;
         if (tracker != null) {
            return tracker;
         }

         Intrinsics.throwUninitializedPropertyAccessException("umTracker");
         return null;
      }

      public final void setUmTracker(UmTrackerConfig tracker) {
         Intrinsics.checkNotNullParameter(tracker, "<set-?>");
         PianoApplication.umTracker = tracker;
      }

      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
