/*
 * Declares an abstract binding over eight key ImageViews, handed in by the constructor, and eight
 * bindable variables set through abstract setters. ChordFreePlayBindingImpl and
 * ReversedFreePlayBindingImpl drive it. On each full refresh they set firstEnabled to true and a
 * fixed trailing icon. They forward their own icons, activity, instrument state and two Boolean
 * flags as these change.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;

public abstract class PianoViewBinding extends ViewDataBinding {
  public final ImageView keyImage1;

  public final ImageView keyImage2;

  public final ImageView keyImage3;

  public final ImageView keyImage4;

  public final ImageView keyImage5;

  public final ImageView keyImage6;

  public final ImageView keyImage7;

  public final ImageView keyImage8;

  /**
   * Both parent bindings shown pass only true here, on a full refresh.
   */
  public Boolean mFirstEnabled;

  /**
   * Fed from complexModeEnabled on the chord screen and from rowVisible on the reversed screen.
   * mThirdEnabled is fed from expanded and from rowCollapsed.
   */
  public Boolean mSecondEnabled;

  public BaseInstrumentActivity.InstrumentState mInstrumentState;

  public Drawable mIconDrawable;

  public Drawable mSecondIconDrawable;

  public Drawable mTrailingIconDrawable;

  public Boolean mThirdEnabled;

  public FreePlayModeActivity mActivity;

  public PianoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keyImage1, ImageView keyImage2, ImageView keyImage3, ImageView keyImage4,
      ImageView keyImage5, ImageView keyImage6, ImageView keyImage7, ImageView keyImage8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyImage1 = keyImage1;
    this.keyImage2 = keyImage2;
    this.keyImage3 = keyImage3;
    this.keyImage4 = keyImage4;
    this.keyImage5 = keyImage5;
    this.keyImage6 = keyImage6;
    this.keyImage7 = keyImage7;
    this.keyImage8 = keyImage8;
  }

  public abstract void setFirstEnabled(Boolean firstEnabled);

  public abstract void setSecondEnabled(Boolean secondEnabled);

  public abstract void setInstrumentState(BaseInstrumentActivity.InstrumentState instrumentState);

  public abstract void setIconDrawable(Drawable iconDrawable);

  public abstract void setSecondIconDrawable(Drawable secondIconDrawable);

  public abstract void setTrailingIconDrawable(Drawable trailingIconDrawable);

  public abstract void setThirdEnabled(Boolean thirdEnabled);

  public abstract void setActivity(FreePlayModeActivity activity);
}
