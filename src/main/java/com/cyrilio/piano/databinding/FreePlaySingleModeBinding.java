/*
 * Declares the single free-play binding's state: one included piano binding and six bindable
 * properties, each with an abstract setter that FreePlaySingleModeBindingImpl overrides to store
 * the value, mark it dirty and request a rebind.
 */
package com.cyrilio.piano.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class FreePlaySingleModeBinding extends ViewDataBinding {
  @NonNull
  public final PianoViewBinding pianoViewBinding;

  @Bindable
  public Drawable titleDrawable;

  @Bindable
  public BaseInstrumentActivity.PlayState instrument;

  @Bindable
  public Drawable backgroundDrawable;

  @Bindable
  public FreePlayModeActivity activity;

  @Bindable
  public Boolean selected;

  @Bindable
  public Boolean soundEnabled;

  /**
   * The piano binding arrives already mapped from the subclass's view array; _localFieldCount is
   * passed straight on to ViewDataBinding.
   */
  public FreePlaySingleModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PianoViewBinding pianoViewBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pianoViewBinding = pianoViewBinding;
  }

  public abstract void setTitleDrawable(@Nullable Drawable titleDrawable);

  public abstract void setInstrument(@Nullable BaseInstrumentActivity.PlayState instrument);

  public abstract void setBackgroundDrawable(@Nullable Drawable backgroundDrawable);

  public abstract void setActivity(@Nullable FreePlayModeActivity activity);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setSoundEnabled(@Nullable Boolean soundEnabled);
}
