/*
 * Declares the binding for the free-play screen, which carries one nested binding for each
 * piano-mode panel (single, double, relative and chord) plus a record hint view. Nine public
 * fields hold the data variables, and the abstract setters are the way to change them. Six of
 * those variables have getters that read the fields back unchanged; the activity and both
 * drawables have none.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.cyrilio.piano.widget.RecordHintView;

public abstract class FreePlayModeBinding extends ViewDataBinding {
  public Drawable mDrawable;

  public Boolean mLoopPlay;

  public Boolean mFullScreen;

  public FreePlayModeActivity.PianoMode mPianoMode;

  public BaseInstrumentActivity.InstrumentState mRecordState;

  public Drawable mHighlight;

  public FreePlayModeActivity mActivity;

  public Boolean mAutoPlay;

  public Boolean mMetronome;

  /**
   * The four panel bindings are alternatives on the same screen; the implementing class shows at
   * most one at a time, chosen by the piano mode.
   */
  public final ChordFreePlayBinding chordMode;

  public final FreePlayBinding3 doubleMode;

  public final RecordHintView recordHint;

  public final ReversedFreePlayBinding relativeMode;

  public final FreePlayToolbarBinding singleMode;

  public FreePlayModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChordFreePlayBinding chordMode, FreePlayBinding3 doubleMode, RecordHintView recordHint,
      ReversedFreePlayBinding relativeMode, FreePlayToolbarBinding singleMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chordMode = chordMode;
    this.doubleMode = doubleMode;
    this.recordHint = recordHint;
    this.relativeMode = relativeMode;
    this.singleMode = singleMode;
  }

  public abstract void setActivity(FreePlayModeActivity activity);

  /**
   * Getters return boxed values, so a Boolean read before its setter has run is null.
   */
  public Boolean getAutoPlay() {
    return mAutoPlay;
  }

  public FreePlayModeActivity.PianoMode getPianoMode() {
    return mPianoMode;
  }

  public Boolean getLoopPlay() {
    return mLoopPlay;
  }

  public Boolean getFullScreen() {
    return mFullScreen;
  }

  public BaseInstrumentActivity.InstrumentState getRecordState() {
    return mRecordState;
  }

  public Boolean getMetronome() {
    return mMetronome;
  }

  public abstract void setPianoMode(FreePlayModeActivity.PianoMode pianoMode);

  public abstract void setDrawable(Drawable drawable);

  public abstract void setMetronome(Boolean metronome);

  public abstract void setLoopPlay(Boolean loopPlay);

  public abstract void setAutoPlay(Boolean autoPlay);

  public abstract void setFullScreen(Boolean fullScreen);

  public abstract void setRecordState(BaseInstrumentActivity.InstrumentState recordState);

  public abstract void setHighlight(Drawable highlight);
}
