/*
 * Holds the speed-ratio dialog's two TextViews and seek bar, supplied by the subclass constructor,
 * plus a bindable speedRatio string. The setter is abstract, so the subclass decides how the
 * string reaches the views.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSpeedRatioBinding extends ViewDataBinding {

    @NonNull
    public final TextView ratioTextView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final AppCompatSeekBar ratioSeekBar;
    public DialogSpeedRatioBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ratioTextView, TextView labelView, AppCompatSeekBar ratioSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratioTextView = ratioTextView;
        this.labelView = labelView;
        this.ratioSeekBar = ratioSeekBar;
    }
    /**
     * The subclass setter writes this field and also flags a rebind; assigning the field directly
     * sets no dirty bit, so nothing is redrawn.
     */
    @Bindable
    public String speedRatio;

    public abstract void setSpeedRatio(@Nullable String SpeedRatio);
}
