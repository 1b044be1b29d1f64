package compat;

import android.view.View;

/**
 * Sets a view's bounds through its public setters; ViewBoundsCompat overrides this with the framework's
 * one-call setLeftTopRightBottom where it exists.
 */
public class CompatViewBase {

  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeft(left);
    view.setTop(top);
    view.setRight(right);
    view.setBottom(bottom);
  }
}
