/*
 * Declares the more and share icon views of a recording list row, and the PianoRecord it shows.
 * Subclasses find the views and implement setPianoRecord.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PianoRecord;
import com.cyrilio.piano.widget.SquareImageView;

public abstract class PianoRecordBaseBinding extends ViewDataBinding {

    public final SquareImageView moreView;
    public final SquareImageView shareView;

    // variables
    public PianoRecord mPianoRecord;

    /**
     * moreView comes first and shareView second. Callers must follow this order.
     */
    public PianoRecordBaseBinding(Object bindingComponent, View root, int localFieldCount
            , SquareImageView moreView
            , SquareImageView shareView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.moreView = moreView;
        this.shareView = shareView;
    }


    /**
     * Implementations store the record and request a rebind.
     */
    public abstract void setPianoRecord(PianoRecord pianoRecord);

}
