/*
 * Declares the binding for the chord free-play screen. It holds five child views and included
 * bindings, handed in by the constructor, and eight bindable variables with abstract setters.
 * ChordFreePlayBindingImpl implements the setters: each stores its value in the matching m-field,
 * marks it dirty and requests a rebind. Its executeBindings then reads the fields and updates the
 * views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.dallaza.core.chord.ChordPickerView;
import com.dallaza.core.chord.PianoChordLayout;

public abstract class ChordFreePlayBinding extends ViewDataBinding {
  public final PianoToolbarBinding toolbarBinding;

  public final ChordPickerView chordPicker;

  public final PianoChordLayout pianoChordLayout;

  public final ImageView chordModeButton;

  public final ImageView scrollToggleButton;

  public Drawable mSecondIconDrawable;

  public FreePlayModeActivity mActivity;

  /**
   * executeBindings reads this through safeUnbox, so null acts as false. False hides
   * toolbarBinding's root and shows the single-chord icon.
   */
  public Boolean mChordModeEnabled;

  /**
   * Read the same way. True shows the chord container, stops the scroll view from scrolling and
   * shows the scroll-up icon.
   */
  public Boolean mScrollExpanded;

  public Boolean mExpanded;

  public Boolean mComplexModeEnabled;

  public BaseInstrumentActivity.InstrumentState mInstrumentState;

  public Drawable mIconDrawable;

  public ChordFreePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PianoToolbarBinding toolbarBinding, ChordPickerView chordPicker,
      PianoChordLayout pianoChordLayout, ImageView chordModeButton, ImageView scrollToggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.chordPicker = chordPicker;
    this.pianoChordLayout = pianoChordLayout;
    this.chordModeButton = chordModeButton;
    this.scrollToggleButton = scrollToggleButton;
  }

  public abstract void setSecondIconDrawable(Drawable secondIconDrawable);

  public abstract void setActivity(FreePlayModeActivity activity);

  public abstract void setChordModeEnabled(Boolean chordModeEnabled);

  public abstract void setScrollExpanded(Boolean scrollExpanded);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setComplexModeEnabled(Boolean complexModeEnabled);

  public abstract void setInstrumentState(BaseInstrumentActivity.InstrumentState instrumentState);

  public abstract void setIconDrawable(Drawable iconDrawable);
}
