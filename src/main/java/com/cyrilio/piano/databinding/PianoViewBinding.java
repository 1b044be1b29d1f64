/*
 * Holds the piano screen's eight child views as final public fields: four arrow ImageViews, a
 * divider ImageView, the PianoLayout, a Navigator and an OverviewBar. A subclass locates the views
 * and passes them once through the constructor. No bindable variables are declared.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallaza.core.piano.Navigator;
import com.dallaza.core.piano.OverviewBar;
import com.dallaza.core.piano.PianoLayout;

public abstract class PianoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowToEnd;

  @NonNull
  public final ImageView arrowToNext;

  @NonNull
  public final ImageView arrowToPreview;

  @NonNull
  public final ImageView arrowToStart;

  @NonNull
  public final ImageView keyboardsDivider;

  @NonNull
  public final PianoLayout pianoLayout;

  @NonNull
  public final Navigator pianoNavigator;

  @NonNull
  public final OverviewBar pianoOverview;

  /**
   * The parameter order is what subclasses depend on when they cast their binding slots.
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  public PianoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowToEnd, ImageView arrowToNext, ImageView arrowToPreview,
      ImageView arrowToStart, ImageView keyboardsDivider, PianoLayout pianoLayout,
      Navigator pianoNavigator, OverviewBar pianoOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowToEnd = arrowToEnd;
    this.arrowToNext = arrowToNext;
    this.arrowToPreview = arrowToPreview;
    this.arrowToStart = arrowToStart;
    this.keyboardsDivider = keyboardsDivider;
    this.pianoLayout = pianoLayout;
    this.pianoNavigator = pianoNavigator;
    this.pianoOverview = pianoOverview;
  }
}
