/*
 * Binds a list of PianoStaff entries into recycler rows, using the recycler_piano_staff_item
 * layout for every position. For each bound row it hands the entry to the data-binding object and
 * attaches the guide_staff drawable to the staffDirName label.
 */
package com.cyrilio.piano.ui.staffmanager;

import android.widget.TextView;

import com.cyrilio.piano.databinding.RecyclerPianoStaffItemBinding;
import com.cyrilio.piano.entity.PianoStaff;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import views.ViewDrawables;

import screen.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PianoStaffAdapter extends BaseRecyclerViewAdapter<PianoStaff> {
    public PianoStaffAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycler_piano_staff_item;
    }

    @Override
    public void onBindItem(PianoStaff data, BaseRecyclerViewHolder holder, int position, int type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerPianoStaffItemBinding binding = (RecyclerPianoStaffItemBinding) holder.getBinding();
        // A holder without a binding is skipped, so the row is left unbound.
        if (binding != null) {
            binding.setData(data);
            TextView textView = binding.staffDirName;
            Intrinsics.checkNotNullExpressionValue(textView, "staffDirName");
            // dp2px converts density-independent units to pixels for the current screen, and the
            // cast truncates, so 30 dp at a density of 2.75 becomes 82 pixels.
            ViewDrawables.setDrawable(textView, R.drawable.guide_staff, (int) ScreenUtils.dp2px(30.0f), (int) ScreenUtils.dp2px(8.0f));
        }
    }
}
