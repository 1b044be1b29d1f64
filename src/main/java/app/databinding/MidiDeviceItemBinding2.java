/*
 * Abstract binding for a list row about an external MIDI device. It keeps the four row views
 * passed by the constructor's caller and one device variable, whose abstract setter a concrete
 * subclass implements to apply the device to the row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.cyrilio.piano.widget.SquareImageView;

public abstract class MidiDeviceItemBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final SquareImageView coverView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView statusView;

    /**
     * This field starts as null, and setDevice is the only declared setter through which a
     * subclass can react to a new device.
     */
    public ExternalMidiDevice device;

    public MidiDeviceItemBinding2(Object _bindingComponent, View _root,
                                  int _localFieldCount, TextView titleView,
                                  SquareImageView coverView, TextView subtitleView,
                                  TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverView = coverView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }

    public abstract void setDevice(@Nullable ExternalMidiDevice device);
}
