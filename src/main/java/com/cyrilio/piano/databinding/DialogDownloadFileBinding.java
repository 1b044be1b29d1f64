/*
 * Declares the download dialog's binding contract: six views handed in by the generated subclass,
 * and four bindable variables that the subclass's setters fill and its binding pass reads. The
 * views are final and fixed in the constructor, while any of the variables may be null.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.ui.common.DownloadDialogFragment;

public abstract class DialogDownloadFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView ensureButton;

    @NonNull
    public final TextView pauseButton;

    @NonNull
    public final TextView titleText;

    /**
     * Receives the button click callbacks; the subclass reads it when a click happens, not during
     * binding.
     */
    @Bindable
    public DownloadDialogFragment fragment;

    /**
     * A null value is unboxed to false by the subclass, so it shows the same label as false.
     */
    @Bindable
    public Boolean paused;

    @Bindable
    public Integer progress;

    @Bindable
    public String fileName;

    public DialogDownloadFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton, ProgressBar progressBar, TextView infoText, TextView ensureButton
        , TextView pauseButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
        this.infoText = infoText;
        this.ensureButton = ensureButton;
        this.pauseButton = pauseButton;
        this.titleText = titleText;
    }
    public abstract void setFragment(@Nullable DownloadDialogFragment fragment);

    public abstract void setPaused(@Nullable Boolean paused);

    /**
     * Only paused has a getter here; the subclass reads the other variables straight from their
     * fields.
     */
    @Nullable
    public Boolean getPaused() {
        return paused;
    }

    public abstract void setProgress(@Nullable Integer progress);

    public abstract void setFileName(@Nullable String fileName);
}
