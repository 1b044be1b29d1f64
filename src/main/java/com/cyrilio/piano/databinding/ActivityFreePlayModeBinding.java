/*
 * Declares the data-binding contract for the free-play screen. It holds final references to the
 * record hint view and to four included mode bindings (chord, double, relative and single), plus
 * nine @Bindable variable fields. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. Getters simply return the stored fields, and activity,
 * startDrawable and stopDrawable have no getter at all.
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
import com.cyrilio.piano.widget.RecordHintView;

public abstract class ActivityFreePlayModeBinding extends ViewDataBinding {
  @Bindable
  public FreePlayModeActivity mActivity;

  @NonNull
  public final FreePlayChordModeBinding chordModeBinding;

  @Bindable
  public Drawable mStartDrawable;

  @Bindable
  public Boolean mShowHint;

  @Bindable
  public FreePlayModeActivity.PlayMode mPlayMode;

  @NonNull
  public final FreePlayDoubleModeBinding doubleModeBinding;

  @NonNull
  public final RecordHintView recordHintView;

  @NonNull
  public final FreePlayRelativeModeBinding relativeModeBinding;

  @Bindable
  public Boolean mRecording;

  @Bindable
  public Drawable mStopDrawable;

  @NonNull
  public final FreePlaySingleModeBinding singleModeBinding;

  @Bindable
  public Boolean mLoopEnabled;

  @Bindable
  public Boolean mMetronomeOn;

  @Bindable
  public BaseInstrumentActivity.PlaybackState mState;

  /**
   * The included bindings and the hint view are stored once and are final. The local field count
   * is passed unchanged to ViewDataBinding.
   */
  public ActivityFreePlayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FreePlayChordModeBinding chordModeBinding, FreePlayDoubleModeBinding doubleModeBinding,
      RecordHintView recordHintView, FreePlayRelativeModeBinding relativeModeBinding,
      FreePlaySingleModeBinding singleModeBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordModeBinding = chordModeBinding;
    this.doubleModeBinding = doubleModeBinding;
    this.recordHintView = recordHintView;
    this.relativeModeBinding = relativeModeBinding;
    this.singleModeBinding = singleModeBinding;
  }

  /**
   * Like every setter here, this is abstract and accepts null.
   */
  public abstract void setActivity(@Nullable FreePlayModeActivity activity);

  public abstract void setStartDrawable(@Nullable Drawable startDrawable);

  public abstract void setShowHint(@Nullable Boolean showHint);

  public abstract void setPlayMode(@Nullable FreePlayModeActivity.PlayMode playMode);

  @Nullable
  public Boolean getShowHint() {
    return mShowHint;
  }

  @Nullable
  public FreePlayModeActivity.PlayMode getPlayMode() {
    return mPlayMode;
  }

  @Nullable
  public Boolean getRecording() {
    return mRecording;
  }

  public abstract void setStopDrawable(@Nullable Drawable stopDrawable);

  public abstract void setRecording(@Nullable Boolean recording);

  public abstract void setLoopEnabled(@Nullable Boolean loopEnabled);

  @Nullable
  public Boolean getLoopEnabled() {
    return mLoopEnabled;
  }

  public abstract void setMetronomeOn(@Nullable Boolean metronomeOn);

  @Nullable
  public Boolean getMetronomeOn() {
    return mMetronomeOn;
  }

  public abstract void setState(@Nullable BaseInstrumentActivity.PlaybackState state);

  @Nullable
  public BaseInstrumentActivity.PlaybackState getState() {
    return mState;
  }
}
