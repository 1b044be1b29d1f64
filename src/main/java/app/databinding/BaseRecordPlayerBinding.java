package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PianoRecord;

import ui.recordfiles.RecordPlayerDialog;

/**
 * Base of the recording player dialog binding (dialog_mic_rec_play): the play/pause button, the file
 * name, the seek bar and the time text, and the variables record, playing and listener.
 */
public abstract class BaseRecordPlayerBinding extends ViewDataBinding {
    public final ImageView actionButton;
    public final TextView fileNameText;
    public final AppCompatSeekBar seekBar;
    public final TextView timeView;

    public PianoRecord record;
    public Boolean playing;
    public RecordPlayerDialog listener;

    public BaseRecordPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView actionButton, TextView fileNameText, AppCompatSeekBar seekBar,
                                   TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.fileNameText = fileNameText;
        this.seekBar = seekBar;
        this.timeView = timeView;
    }

    public Boolean getPlaying() {
        return playing;
    }

    public abstract void setRecord(PianoRecord record);

    public abstract void setPlaying(Boolean playing);

    public abstract void setListener(RecordPlayerDialog listener);
}
