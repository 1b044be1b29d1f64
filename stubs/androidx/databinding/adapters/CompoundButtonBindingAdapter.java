// Stands in for androidx.databinding.adapters.CompoundButtonBindingAdapter (databinding-adapters, not
// served here): the android:checked binding adapter.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Checks or unchecks, without firing the listener when the state is already right. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
