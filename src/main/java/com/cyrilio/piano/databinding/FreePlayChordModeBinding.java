/*
 * Declares the chord-mode screen binding: a nested PianoViewBinding, a chord picker, a piano chord
 * layout and close and help ImageViews, all handed in by the subclass constructor. Eight public
 * @Bindable values cover the activity, two icons, the play state and four on/off flags. Their
 * setters are abstract, and a concrete subclass pushes the values to the views.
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
import com.dallaza.core.chord.ChordPickerView;
import com.dallaza.core.chord.PianoChordLayout;

public abstract class FreePlayChordModeBinding extends ViewDataBinding {

    /**
     * Held as a binding rather than a view, so the piano's own views are reached through it.
     */
    @NonNull
    public final PianoViewBinding pianoBinding;
    @NonNull
    public final ChordPickerView chordPicker;
    @NonNull
    public final PianoChordLayout pianoChordLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView helpButton;
    public FreePlayChordModeBinding(Object _bindingComponent, View _root, int _localFieldCount, PianoViewBinding pianoBinding, ChordPickerView chordPicker, PianoChordLayout pianoChordLayout, ImageView closeButton, ImageView helpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pianoBinding = pianoBinding;
        this.chordPicker = chordPicker;
        this.pianoChordLayout = pianoChordLayout;
        this.closeButton = closeButton;
        this.helpButton = helpButton;
    }
    @Bindable
    public FreePlayModeActivity freePlayActivity;
    @Bindable
    public Drawable chordModeIcon;
    @Bindable
    public Drawable freePlayIcon;
    @Bindable
    public BaseInstrumentActivity.PlayState instrument;
    /**
     * The four flags are boxed Booleans, so null is a third state; unboxing one without a null
     * check throws NullPointerException.
     */
    @Bindable
    public Boolean chordEnabled;
    @Bindable
    public Boolean arpeggioEnabled;
    @Bindable
    public Boolean sustainEnabled;
    @Bindable
    public Boolean loopEnabled;

    public abstract void setFreePlayActivity(@Nullable FreePlayModeActivity FreePlayActivity);
    public abstract void setChordModeIcon(@Nullable Drawable ChordModeIcon);
    public abstract void setChordEnabled(@Nullable Boolean ChordEnabled);
    public abstract void setFreePlayIcon(@Nullable Drawable FreePlayIcon);
    public abstract void setArpeggioEnabled(@Nullable Boolean ArpeggioEnabled);
    public abstract void setSustainEnabled(@Nullable Boolean SustainEnabled);
    public abstract void setLoopEnabled(@Nullable Boolean LoopEnabled);
    public abstract void setInstrument(@Nullable BaseInstrumentActivity.PlayState Instrument);
}
