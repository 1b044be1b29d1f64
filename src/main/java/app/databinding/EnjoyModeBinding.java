/*
 * Declares the binding for the enjoy-mode screen. Nine public fields hold the current values of
 * its data variables, and nine final fields hold the layout's views and nested bindings, all
 * supplied through the constructor. Variables are changed through abstract setters that a concrete
 * subclass must implement. Only four variables also have getters here, and those return the stored
 * fields directly.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;
import com.cyrilio.piano.widget.RecordHintView;
import com.dallaza.core.drop.DropView;
import com.dallaza.staff.widget.StaffSheetView;

import app.sheet.SheetState;

public abstract class EnjoyModeBinding extends ViewDataBinding {
  public EnjoyModeActivity mActivity;

  public String mSubtitle;

  public Boolean mHintVisible;

  public Drawable mBackground;

  public String mTitle;

  public Boolean mRecording;

  public SheetState mSheetState;

  public Boolean mMetronomeOn;

  public BaseInstrumentActivity.InstrumentState mInstrumentMode;

  public final TextView titleView;

  public final DropView dropView;

  public final FrameLayout contentFrame;

  public final TextView hintText;

  public final AppCompatSeekBar seekBar;

  /**
   * controlPanel and headerBar are binding objects rather than views, so their inner views are
   * reached through those objects.
   */
  public final EnjoyModeBinding2 controlPanel;

  public final PianoToolbarBinding headerBar;

  public final RecordHintView recordHint;

  public final StaffSheetView staffSheet;

  public EnjoyModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, DropView dropView, FrameLayout contentFrame, TextView hintText,
      AppCompatSeekBar seekBar, EnjoyModeBinding2 controlPanel, PianoToolbarBinding headerBar,
      RecordHintView recordHint, StaffSheetView staffSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dropView = dropView;
    this.contentFrame = contentFrame;
    this.hintText = hintText;
    this.seekBar = seekBar;
    this.controlPanel = controlPanel;
    this.headerBar = headerBar;
    this.recordHint = recordHint;
    this.staffSheet = staffSheet;
  }

  public abstract void setActivity(EnjoyModeActivity activity);

  public abstract void setSubtitle(String subtitle);

  public abstract void setHintVisible(Boolean hintVisible);

  /**
   * Returns the stored field as is; it is null until a value has been set, so a caller that
   * unboxes it must check for null first.
   */
  public Boolean getHintVisible() {
    return mHintVisible;
  }

  public abstract void setBackground(Drawable background);

  public abstract void setTitle(String title);

  public abstract void setRecording(Boolean recording);

  public abstract void setSheetState(SheetState sheetState);

  public SheetState getSheetState() {
    return mSheetState;
  }

  public abstract void setMetronomeOn(Boolean metronomeOn);

  public Boolean getMetronomeOn() {
    return mMetronomeOn;
  }

  /**
   * The mode type is nested in BaseInstrumentActivity, the same type the free-play binding uses
   * for its record state.
   */
  public abstract void setInstrumentMode(
      BaseInstrumentActivity.InstrumentState instrumentMode);

  public BaseInstrumentActivity.InstrumentState getInstrumentMode() {
    return mInstrumentMode;
  }
}
