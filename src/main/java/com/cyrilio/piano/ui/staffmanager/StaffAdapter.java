/*
 * Shows a list of image files as recycler rows, using the recycler_staff_item layout for every
 * position. Each bound row loads its File into the staffImage view through Glide, which decodes
 * the image off the main thread and then places it into the view.
 */
package com.cyrilio.piano.ui.staffmanager;

import com.bumptech.glide.Glide;
import com.cyrilio.piano.databinding.RecyclerStaffItemBinding;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class StaffAdapter extends BaseRecyclerViewAdapter<File> {
    public StaffAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.recycler_staff_item;
    }

    @Override
    public void onBindItem(File data, BaseRecyclerViewHolder holder, int position, int type) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecyclerStaffItemBinding binding = (RecyclerStaffItemBinding) holder.getBinding();
        if (binding != null) {
            // Starting a new Glide load into a view replaces any earlier request for that view, so
            // a reused row does not keep showing the previous file.
            Glide.with(binding.getRoot().getContext()).load(data).into(binding.staffImage);
        }
    }
}
