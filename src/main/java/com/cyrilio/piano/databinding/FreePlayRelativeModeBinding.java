/*
 * Declares the bindable state of a free-play layout with a normal piano on top and a reversed
 * piano at the bottom. The fields are activity, drawables, panel flags and play-state listener,
 * with abstract setters for each. Subclasses store the values and drive the views.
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

public abstract class FreePlayRelativeModeBinding extends ViewDataBinding {
    @Bindable
    public FreePlayModeActivity activity;
    @Bindable
    public Drawable bottomDrawable;
    @Bindable
    public Boolean leftPanelVisible;
    @Bindable
    public Boolean rightPanelVisible;
    @Bindable
    public BaseInstrumentActivity.PlayState pianoListener;
    @NonNull
    public final PianoViewBinding piano;
    @Bindable
    public Drawable topDrawable;

    public abstract void setActivity(@Nullable FreePlayModeActivity freePlayModeActivity);

    public abstract void setBottomDrawable(@Nullable Drawable drawable);

    public abstract void setLeftPanelVisible(@Nullable Boolean bool);

    public abstract void setPianoListener(@Nullable BaseInstrumentActivity.PlayState playState);

    public abstract void setRightPanelVisible(@Nullable Boolean bool);

    public abstract void setTopDrawable(@Nullable Drawable drawable);

    /**
     * Unlike the double layout, bottom is typed as a PianoViewReversedBinding. The int is the
     * observed-field count handed to ViewDataBinding.
     */
    public FreePlayRelativeModeBinding(Object obj, View view, int i, PianoViewBinding pianoViewBinding, PianoViewReversedBinding pianoViewReversedBinding) {
        super(obj, view, i);
        this.piano = pianoViewBinding;
        this.bottom = pianoViewReversedBinding;
    }

    @NonNull
    public final PianoViewReversedBinding bottom;
}
