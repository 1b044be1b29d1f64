/*
 * Pairs an item class with a display count, a view type and a layout resource as an immutable
 * value, with equality, hashing and text built from all four. SongListAdapter registers one of
 * these per row class, passing them to registerEntities.
 */
package ui.config;

import kotlin.jvm.internal.Intrinsics;

public final class MultiLayoutDisplayConfig {
   public final Class<?> typeOf;
   /**
    * In SongListAdapter tags use 4 and songs use 1.
    */
   public final int displayCount;
   /**
    * In SongListAdapter tags use 1 and songs use 2, so every registered class needs a distinct
    * value there.
    */
   public final int viewType;
   public final int layoutId;

   public MultiLayoutDisplayConfig(Class<?> typeOf, int displayCount, int viewType, int layoutId) {
      super();
      Intrinsics.checkNotNullParameter(typeOf, "typeOf");
      this.typeOf = typeOf;
      this.displayCount = displayCount;
      this.viewType = viewType;
      this.layoutId = layoutId;
   }

   public final Class<?> getTypeOf() {
      return this.typeOf;
   }

   public final int getDisplayCount() {
      return this.displayCount;
   }

   public final int getViewType() {
      return this.viewType;
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   public int hashCode() {
      // Combined in field order with multiplier 31, consistent with equals.
      int result = this.typeOf.hashCode();
      result = result * 31 + Integer.hashCode(this.displayCount);
      result = result * 31 + Integer.hashCode(this.viewType);
      result = result * 31 + Integer.hashCode(this.layoutId);
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MultiLayoutDisplayConfig)) {
         return false;
      } else {
         MultiLayoutDisplayConfig that = (MultiLayoutDisplayConfig)other;
         // Classes are compared first; Class equality holds only for the same loaded class.
         if (!Intrinsics.areEqual(this.typeOf, that.typeOf)) {
            return false;
         } else if (this.displayCount != that.displayCount) {
            return false;
         } else if (this.viewType != that.viewType) {
            return false;
         } else {
            return this.layoutId == that.layoutId;
         }
      }
   }

   public String toString() {
      Class typeOf = this.typeOf;
      int displayCount = this.displayCount;
      int viewType = this.viewType;
      int layoutId = this.layoutId;
      // The class prints through Class.toString, so a tag entry prints as "typeOf=class
      // com.cyrilio.piano.entity.SongsTag".
      return "MultiLayoutDisplayConfig(typeOf=" + typeOf + ", displayCount=" + displayCount + ", viewType=" + viewType + ", " + "layoutId=" + layoutId + ")";
   }
}
