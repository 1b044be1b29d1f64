/*
 * Declares the bindable state of the two-piano free-play layout: an activity, top and bottom
 * drawables, left and right panel flags and a play-state listener. It also holds two included
 * piano bindings. Subclasses supply setters that store each value and schedule a rebind.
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

public abstract class FreePlayDoubleModeBinding extends ViewDataBinding {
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
     * The int is passed through to ViewDataBinding as the count of observed local fields. The
     * first piano binding becomes piano and the second becomes bottom.
     */
    public FreePlayDoubleModeBinding(Object obj, View view, int i, PianoViewBinding pianoViewBinding, PianoViewBinding pianoViewBinding2) {
        super(obj, view, i);
        this.piano = pianoViewBinding;
        this.bottom = pianoViewBinding2;
    }

    /**
     * Assigned once in the constructor, alongside piano, and never null by annotation.
     */
    @NonNull
    public final PianoViewBinding bottom;
}
