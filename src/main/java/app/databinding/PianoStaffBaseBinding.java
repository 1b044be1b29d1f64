/*
 * Declares the name view of a piano staff row and the PianoStaff it shows. Subclasses find the
 * views and implement setPianoStaff.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.PianoStaff;

public abstract class PianoStaffBaseBinding extends ViewDataBinding {

    public final TextView nameView;

    // variables
    public PianoStaff mPianoStaff;

    /**
     * The single view argument becomes nameView.
     */
    public PianoStaffBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }


    /**
     * Implementations store the staff and request a rebind.
     */
    public abstract void setPianoStaff(PianoStaff pianoStaff);

}
