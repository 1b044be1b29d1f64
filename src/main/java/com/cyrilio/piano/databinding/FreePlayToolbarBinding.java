/*
 * Holds the free-play toolbar's eight bindable properties and eight icon views, with one abstract
 * setter per property. In this document the two mode bindings are what fill it: they forward their
 * own variables into it, and on a full rebind they set selected to true or false and load a
 * row-specific highlight drawable.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class FreePlayToolbarBinding extends ViewDataBinding {
  @Bindable
  public BaseInstrumentActivity.PlayState instrument;

  @Bindable
  public Drawable titleDrawable;

  @Bindable
  public Boolean soundEnabled;

  /**
   * The mode bindings set this only on a full rebind, from the relative-row or single-row drawable
   * resource.
   */
  @Bindable
  public Drawable highlightDrawable;

  @Bindable
  public Drawable backgroundDrawable;

  @Bindable
  public Boolean hintVisible;

  /**
   * The relative layout always sets this to true and the single layout to false; neither passes
   * one of its variables into it.
   */
  @Bindable
  public Boolean selected;

  @Bindable
  public FreePlayModeActivity activity;

  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView iconView3;

  @NonNull
  public final ImageView iconView7;

  @NonNull
  public final ImageView iconView4;

  @NonNull
  public final ImageView iconView8;

  @NonNull
  public final ImageView iconView5;

  @NonNull
  public final ImageView iconView6;

  /**
   * The icon views are taken in the argument order 1, 2, 3, 7, 4, 8, 5, 6 rather than numeric
   * order, so callers must pass them positionally in that sequence.
   */
  public FreePlayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView1, ImageView iconView2, ImageView iconView3, ImageView iconView7,
      ImageView iconView4, ImageView iconView8, ImageView iconView5, ImageView iconView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView7 = iconView7;
    this.iconView4 = iconView4;
    this.iconView8 = iconView8;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
  }

  public abstract void setInstrument(@Nullable BaseInstrumentActivity.PlayState instrument);

  public abstract void setTitleDrawable(@Nullable Drawable titleDrawable);

  public abstract void setSoundEnabled(@Nullable Boolean soundEnabled);

  public abstract void setHighlightDrawable(@Nullable Drawable highlightDrawable);

  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  public abstract void setHintVisible(@Nullable Boolean hintVisible);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setActivity(@Nullable FreePlayModeActivity activity);
}
