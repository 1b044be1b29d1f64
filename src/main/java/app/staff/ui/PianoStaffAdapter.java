/*
 * Binds a list of PianoStaff entries to RecyclerView rows that all use one layout. For each row,
 * the adapter sets the entry on the data binding and puts the guide_staff drawable on the name
 * label. setList swaps in a new list through replaceData, and getItemOrNull lets callers look up a
 * row by position.
 */
package app.staff.ui;

import android.widget.TextView;

import com.cyrilio.piano.entity.PianoStaff;
import com.mera.piano.R;

import app.databinding.PianoStaffBaseBinding;

import app.ui.TextViewKt;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import app.util.ScreenSizeKt;

import kotlin.jvm.internal.Intrinsics;

public final class PianoStaffAdapter extends BaseBindingAdapter<PianoStaff> {

    public PianoStaffAdapter() {
        // Passes only mask 1, so the base adapter's declared default is used for its first
        // constructor parameter.
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int i) {
        // Every position uses the same layout, so the view type argument is ignored.
        return R.layout.recycler_piano_staff_item;
    }

    @Override
    public void onBindItem(PianoStaff pianoStaff, BindingViewHolder bindingViewHolder, int i, int i2) {
        Intrinsics.checkNotNullParameter(pianoStaff, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        PianoStaffBaseBinding pianoStaffBaseBinding = (PianoStaffBaseBinding) bindingViewHolder.getTypedBinding();
        // The binding cast can yield null. In that case the row is left as it was and nothing is
        // set.
        if (pianoStaffBaseBinding != null) {
            pianoStaffBaseBinding.setPianoStaff(pianoStaff);
            TextView textView = pianoStaffBaseBinding.nameView;
            Intrinsics.checkNotNullExpressionValue(textView, "staffDirName");
            // Both dp sizes, 30 and 8, are converted to pixels before being passed to
            // setDrawables, so the drawable keeps the same physical size across screen densities.
            TextViewKt.setDrawables(textView, R.drawable.guide_staff, (int) ScreenSizeKt.dpToPx(30.0f), (int) ScreenSizeKt.dpToPx(8.0f));
        }
    }

    /**
     * Shows list in place of the current rows (the name the staff screen calls).
     */
    public final void setList(java.util.List<PianoStaff> list) {
        replaceData(list);
    }

    /**
     * The staff at position, or null when position is outside the list.
     */
    public final PianoStaff getItemOrNull(int position) {
        // Negative positions return null. Any other position is passed straight to getItem, so its
        // range handling decides what happens past the end of the list.
        return position < 0 ? null : getItem(position);
    }
}
