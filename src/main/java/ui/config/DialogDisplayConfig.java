/*
 * Holds a dialog's width, height, gravity and background as an immutable value, with equality,
 * hashing and text built from all four fields. The mask constructor fills in defaults: -2 for
 * width and height, 17 for gravity, and a ColorDrawable of color 0 for the background. The no-arg
 * constructor takes every default.
 */
package ui.config;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DialogDisplayConfig {
   public final int width;
   public final int height;
   public final int gravity;
   public final Drawable background;

   /**
    * The background must be non-null, while the three ints are stored without any range check.
    */
   public DialogDisplayConfig(int dialogWidth, int dialogHeight, int dialogGravity, Drawable dialogBackground) {
      super();
      Intrinsics.checkNotNullParameter(dialogBackground, "dialogBackground");
      this.width = dialogWidth;
      this.height = dialogHeight;
      this.gravity = dialogGravity;
      this.background = dialogBackground;
   }

   // Arguments whose bit is set in the mask take their default value.
   public DialogDisplayConfig(int dialogWidth, int dialogHeight, int dialogGravity, Drawable dialogBackground, int mask, DefaultConstructorMarker marker) {
      // Mask 15 sets all four bits, so every value is a default. Mask 8 keeps the given size and
      // gravity and replaces only the background.
      this((mask & 1) != 0 ? -2 : dialogWidth,
              (mask & 2) != 0 ? -2 : dialogHeight,
              (mask & 4) != 0 ? 17 : dialogGravity,
              (mask & 8) != 0 ? (Drawable)(new ColorDrawable(0)) : dialogBackground);
   }

   public DialogDisplayConfig() {
      // The zeros and the null are placeholders; mask 15 replaces each of them before the main
      // constructor runs its null check.
      this(0, 0, 0, (Drawable)null, 15, (DefaultConstructorMarker)null);
   }

   public final int getWidth() {
      return this.width;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getGravity() {
      return this.gravity;
   }

   public final Drawable getBackground() {
      return this.background;
   }

   public int hashCode() {
      // The fields are combined in declaration order with multiplier 31, matching the fields that
      // equals compares.
      int result = Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      result = result * 31 + Integer.hashCode(this.gravity);
      result = result * 31 + this.background.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DialogDisplayConfig)) {
         return false;
      } else {
         DialogDisplayConfig that = (DialogDisplayConfig)other;
         if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.gravity != that.gravity) {
            return false;
         } else {
            // The background is compared last, through its own equals via areEqual.
            return Intrinsics.areEqual(this.background, that.background);
         }
      }
   }

   public String toString() {
      int dialogWidth = this.width;
      int dialogHeight = this.height;
      int dialogGravity = this.gravity;
      Drawable dialogBackground = this.background;
      // Labels use the constructor parameter names, so the default config prints "dialogWidth=-2".
      return "DialogDisplayConfig(dialogWidth=" + dialogWidth + ", dialogHeight=" + dialogHeight + ", " + "dialogGravity=" + dialogGravity + ", dialogBackground=" + dialogBackground + ")";
   }
}
