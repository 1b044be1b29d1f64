/*
 * Shows a list of image files as RecyclerView rows. Each row's photo view is filled from its File
 * by Glide, and all rows use the recycler_staff_item layout.
 */
package app.staff.ui;

import com.mera.piano.R;

import java.io.File;

import app.databinding.PhotoPreviewBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StaffFileAdapter extends BaseBindingAdapter<File> {

    public StaffFileAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.recycler_staff_item;
    }

    @Override
    public void onBindItem(File file, BindingViewHolder bindingViewHolder, int i, int i2) {
        Intrinsics.checkNotNullParameter(file, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        PhotoPreviewBinding photoPreviewBinding = (PhotoPreviewBinding) bindingViewHolder.getTypedBinding();
        if (photoPreviewBinding != null) {
            // Glide is keyed to the row's context and loads the file asynchronously. A row whose
            // binding is null is left unloaded.
            com.bumptech.glide.Glide.with(photoPreviewBinding.getRoot().getContext()).load(file).into(photoPreviewBinding.photoView);
        }
    }
}
