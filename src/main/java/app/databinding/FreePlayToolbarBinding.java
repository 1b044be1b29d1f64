/*
 * Declares an abstract binding that holds one included PianoToolbarBinding, passed in by the
 * constructor, and six bindable variables set through abstract setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class FreePlayToolbarBinding extends ViewDataBinding {
  public final PianoToolbarBinding toolbarBinding;

  /**
   * These are boxed Booleans, so each can hold null as well as true or false.
   */
  public Boolean mToolbarVisible;

  public Boolean mToolbarCollapsed;

  public FreePlayModeActivity mActivity;

  public BaseInstrumentActivity.InstrumentState mInstrumentState;

  public Drawable mIconDrawable;

  public Drawable mSecondIconDrawable;

  /**
   * The included binding is fixed at construction; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public FreePlayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PianoToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setToolbarVisible(Boolean toolbarVisible);

  public abstract void setToolbarCollapsed(Boolean toolbarCollapsed);

  public abstract void setActivity(FreePlayModeActivity activity);

  public abstract void setInstrumentState(BaseInstrumentActivity.InstrumentState instrumentState);

  public abstract void setIconDrawable(Drawable iconDrawable);

  public abstract void setSecondIconDrawable(Drawable secondIconDrawable);
}
