/*
 * Declares the playback dialog binding: four view fields assigned once in the constructor and
 * three @Bindable variables, a MicRecPlayDialog, a PianoRecord and a nullable Boolean playing
 * flag. Subclasses must implement the three abstract setters; only the playing flag has a getter
 * here.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMicRecPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView playIcon;
    @NonNull
    public final android.widget.TextView fileName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar recSeekBar;
    @NonNull
    public final android.widget.TextView seekProgress;
    @Bindable
    public com.cyrilio.piano.ui.recordmanager.MicRecPlayDialog mDialog;
    @Bindable
    public com.cyrilio.piano.entity.PianoRecord mRecord;
    @Bindable
    public java.lang.Boolean mPlaying;

    public DialogMicRecPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView playIcon
            , android.widget.TextView fileName
            , androidx.appcompat.widget.AppCompatSeekBar recSeekBar
            , android.widget.TextView seekProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playIcon = playIcon;
        this.fileName = fileName;
        this.recSeekBar = recSeekBar;
        this.seekProgress = seekProgress;
    }
    public abstract void setDialog(@Nullable com.cyrilio.piano.ui.recordmanager.MicRecPlayDialog Dialog);
    public abstract void setRecord(@Nullable com.cyrilio.piano.entity.PianoRecord Record);
    public abstract void setPlaying(@Nullable java.lang.Boolean Playing);
    /**
     * Returns the stored field as is, so it is null until setPlaying is called with a value and
     * can be null again afterwards.
     */
    public @Nullable java.lang.Boolean getPlaying() {
        return mPlaying;
    }
}
