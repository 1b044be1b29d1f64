/*
 * Abstract base binding for a song filter layout. It keeps two frames, a switch and two radio
 * buttons, fixed at construction, plus a guide flag and a guide dialog that implementations
 * receive through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SongFilterBinding extends ViewDataBinding {

    public final android.widget.FrameLayout firstFrame;
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public final android.widget.FrameLayout secondFrame;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.RadioButton secondRadio;

        /**
         * The constructor never sets this, so it stays null until assigned, and getGuideFlag
         * returns it as stored, null included.
         */
        public Boolean guideFlag;

        /**
         * The constructor leaves this null as well.
         */
        public com.cyrilio.piano.ui.songs.GuideDialogFragment guideDialog;

    public SongFilterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout firstFrame
        , androidx.appcompat.widget.SwitchCompat switchView
        , android.widget.FrameLayout secondFrame
        , android.widget.RadioButton firstRadio
        , android.widget.RadioButton secondRadio
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrame = firstFrame;
        this.switchView = switchView;
        this.secondFrame = secondFrame;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }

    public abstract void setGuideFlag(Boolean flag);
    public abstract void setGuideDialog(com.cyrilio.piano.ui.songs.GuideDialogFragment dialog);
    public java.lang.Boolean getGuideFlag() {
        return guideFlag;
    }

}
