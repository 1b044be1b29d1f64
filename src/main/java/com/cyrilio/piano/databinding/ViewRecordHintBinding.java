/*
 * Declares the views of a recording hint layout, a dot image and a text label, which the
 * implementing binding fills in from the inflated view tree.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRecordHintBinding extends ViewDataBinding {

  @NonNull
  public final ImageView recordDot;

  @NonNull
  public final TextView recordText;

  /**
   * Forwards the component, root and field count to ViewDataBinding, then stores the two views
   * that the subclass resolved from the bindings array.
   */
  public ViewRecordHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView recordDot, TextView recordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordDot = recordDot;
    this.recordText = recordText;
  }
}
