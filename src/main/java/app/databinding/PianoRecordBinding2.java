/*
 * Abstract binding for a recording row with an icon, a name, a seek bar and a time label. It also
 * holds a playing flag, a record and a RecordPlayerDialog listener, whose setters a concrete
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PianoRecord;

import ui.recordfiles.RecordPlayerDialog;

public abstract class PianoRecordBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView timeView;

    public Boolean playing;

    public PianoRecord record;

    public RecordPlayerDialog listener;

    public PianoRecordBinding2(Object _bindingComponent, View _root,
                               int _localFieldCount, ImageView iconView,
                               TextView nameView, AppCompatSeekBar seekBar,
                               TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.seekBar = seekBar;
        this.timeView = timeView;
    }

    public abstract void setPlaying(@Nullable Boolean playing);

    /**
     * This returns the field directly, so the value is null until something assigns it, and
     * callers that unbox it must handle that.
     */
    @Nullable
    public Boolean getPlaying() {
        return playing;
    }

    public abstract void setRecord(@Nullable PianoRecord record);

    public abstract void setListener(@Nullable RecordPlayerDialog listener);
}
