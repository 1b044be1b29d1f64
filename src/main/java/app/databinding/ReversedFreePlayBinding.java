/*
 * Declares the reversed free-play binding: an included toolbar binding and piano binding passed to
 * the constructor, plus six bindable variables with abstract setters. ReversedFreePlayBindingImpl
 * stores each value, marks it dirty and forwards it to its included toolbar on the next rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class ReversedFreePlayBinding extends ViewDataBinding {
  public final PianoToolbarBinding toolbarBinding;

  public final PianoPlayerBaseBinding pianoBinding;

  public FreePlayModeActivity mActivity;

  /**
   * Boxed and forwarded as is, so null reaches the toolbar's second-enabled flag. mRowCollapsed
   * goes to its third-enabled flag the same way.
   */
  public Boolean mRowVisible;

  public Boolean mRowCollapsed;

  public BaseInstrumentActivity.InstrumentState mInstrumentState;

  public Drawable mIconDrawable;

  public Drawable mSecondIconDrawable;

  public ReversedFreePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PianoToolbarBinding toolbarBinding, PianoPlayerBaseBinding pianoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.pianoBinding = pianoBinding;
  }

  public abstract void setActivity(FreePlayModeActivity activity);

  public abstract void setRowVisible(Boolean rowVisible);

  public abstract void setRowCollapsed(Boolean rowCollapsed);

  public abstract void setInstrumentState(BaseInstrumentActivity.InstrumentState instrumentState);

  public abstract void setIconDrawable(Drawable iconDrawable);

  public abstract void setSecondIconDrawable(Drawable secondIconDrawable);
}
