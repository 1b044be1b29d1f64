/*
 * Declares the view references and bindable settings values for a settings dialog layout and
 * leaves all seven setters abstract. A subclass hands the views in through the constructor and
 * implements each setter to store its value and react to it. The two getters only return the
 * stored bpm and key-size values.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPianoSettingsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar bpmSeekBar;

    @NonNull
    public final ImageView bpmDecreaseButton;

    @NonNull
    public final ImageView keySizeDecreaseButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView keySizeLabel;

    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar keySizeSeekBar;

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial lockedSwitch;

    @NonNull
    public final TextView bpmMaxLabel;

    @NonNull
    public final TextView modeText;

    @NonNull
    public final TextView keySizeMaxLabel;

    @NonNull
    public final TextView bpmMinLabel;

    @NonNull
    public final TextView keySizeMinLabel;

    @NonNull
    public final ImageView bpmIncreaseButton;

    @NonNull
    public final ImageView keySizeIncreaseButton;

    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial vibratorSwitch;

    /**
     * Boxed types let each setting stay null until a value is given. The public fields can also be
     * assigned directly, but doing so skips the setter and whatever the subclass does there.
     */
    @Bindable
    public Boolean vibrator;

    @Bindable
    public Boolean metronome;

    @Bindable
    public Integer keySize;

    @Bindable
    public Integer bpm;

    @Bindable
    public Boolean locked;

    @Bindable
    public Integer mode;

    @Bindable
    public com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment;

    /**
     * Views are taken by parameter position, and this order differs from the field order:
     * keySizeMaxLabel comes before modeText here. A subclass must therefore pass its arguments in
     * the constructor's order, not the order of the field declarations.
     */
    public DialogPianoSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         androidx.appcompat.widget.AppCompatSeekBar bpmSeekBar,
                                         ImageView bpmDecreaseButton,
                                         ImageView keySizeDecreaseButton,
                                         TextView titleText,
                                         TextView keySizeLabel,
                                         androidx.appcompat.widget.AppCompatSeekBar keySizeSeekBar,
                                         com.google.android.material.switchmaterial.SwitchMaterial lockedSwitch,
                                         TextView bpmMaxLabel,
                                         TextView keySizeMaxLabel,
                                         TextView modeText,
                                         TextView bpmMinLabel,
                                         TextView keySizeMinLabel,
                                         ImageView bpmIncreaseButton,
                                         ImageView keySizeIncreaseButton,
                                         com.google.android.material.switchmaterial.SwitchMaterial vibratorSwitch) {
        // _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bpmSeekBar = bpmSeekBar;
        this.bpmDecreaseButton = bpmDecreaseButton;
        this.keySizeDecreaseButton = keySizeDecreaseButton;
        this.titleText = titleText;
        this.keySizeLabel = keySizeLabel;
        this.keySizeSeekBar = keySizeSeekBar;
        this.lockedSwitch = lockedSwitch;
        this.bpmMaxLabel = bpmMaxLabel;
        this.keySizeMaxLabel = keySizeMaxLabel;
        this.modeText = modeText;
        this.bpmMinLabel = bpmMinLabel;
        this.keySizeMinLabel = keySizeMinLabel;
        this.bpmIncreaseButton = bpmIncreaseButton;
        this.keySizeIncreaseButton = keySizeIncreaseButton;
        this.vibratorSwitch = vibratorSwitch;
    }

    /**
     * Each setter accepts null; how a null setting is shown is left to the implementation.
     */
    public abstract void setVibrator(@Nullable Boolean vibrator);

    public abstract void setMetronome(@Nullable Boolean metronome);

    public abstract void setKeySize(@Nullable Integer keySize);

    public abstract void setBpm(@Nullable Integer bpm);

    public abstract void setLocked(@Nullable Boolean locked);

    public abstract void setMode(@Nullable Integer mode);

    public abstract void setFragment(@Nullable com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment);

    /**
     * Returns null until setBpm or a direct field write stores a value, so a caller that unboxes
     * the result must handle null.
     */
    @Nullable
    public Integer getBpm() {
        return bpm;
    }

    /**
     * Like getBpm, this returns null until a key size has been stored.
     */
    @Nullable
    public Integer getKeySize() {
        return keySize;
    }

}
