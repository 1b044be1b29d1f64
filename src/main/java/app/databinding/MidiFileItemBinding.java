/*
 * Declares the views of a MIDI file list item (title, cover, duration, icon and rating bar) and
 * the MidiFileData it shows. A subclass finds and casts the views and implements setMidiFileData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.MidiFileData;

public abstract class MidiFileItemBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView coverView;
    public final TextView durationView;
    public final ImageView iconView;
    public final AppCompatRatingBar ratingBar;
    // variables
    public MidiFileData mMidiFileData;

    /**
     * The views come in title, cover, duration, icon, rating-bar order, and each one is kept as a
     * final field.
     */
    public MidiFileItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , ImageView coverView
            , TextView durationView
            , ImageView iconView
            , AppCompatRatingBar ratingBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.coverView = coverView;
        this.durationView = durationView;
        this.iconView = iconView;
        this.ratingBar = ratingBar;
    }


    /**
     * Implementations store the data and schedule the views to update.
     */
    public abstract void setMidiFileData(MidiFileData midiFileData);

}
