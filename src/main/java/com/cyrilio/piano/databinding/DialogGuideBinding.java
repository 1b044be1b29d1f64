/*
 * Declares the guide dialog's binding contract: a switch and two radio buttons, each inside a
 * container, handed in by a generated subclass. It also declares two bindable variables whose
 * setters the subclass implements. The views are fixed at construction, while fragment and enabled
 * may be null.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.songs.GuideDialogFragment;

public abstract class DialogGuideBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout switchContainer;

    @NonNull
    public final SwitchCompat guideSwitch;

    @NonNull
    public final FrameLayout radioContainer;

    @NonNull
    public final RadioButton firstRadioButton;

    @NonNull
    public final RadioButton secondRadioButton;

    /**
     * Set through setFragment; no getter is declared here.
     */
    @Bindable
    public GuideDialogFragment fragment;

    @Bindable
    public Boolean enabled;

    public DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout switchContainer, SwitchCompat guideSwitch, FrameLayout radioContainer
        , RadioButton firstRadioButton, RadioButton secondRadioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchContainer = switchContainer;
        this.guideSwitch = guideSwitch;
        this.radioContainer = radioContainer;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
    }
    /**
     * Implemented by the subclass, which may be handed null.
     */
    public abstract void setFragment(@Nullable GuideDialogFragment fragment);

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Returns the enabled field as it is, which may be null.
     */
    @Nullable
    public Boolean getEnabled() {
        return enabled;
    }
}
