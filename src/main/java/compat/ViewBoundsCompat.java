package compat;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewBoundsCompat extends CompatViewBase {

  // Cleared once the hidden View method turns out to be missing, so it is not tried again.
  public static boolean canUseLeftTopRightBottom = true;

  /**
   * Does nothing once the flag is cleared, so on platforms without the method the view keeps its
   * current bounds.
   */
  @Override
  @SuppressLint("NewApi")
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    if (canUseLeftTopRightBottom) {
      try {
        view.setLeftTopRightBottom(left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        canUseLeftTopRightBottom = false;
      }
    }
  }
}
