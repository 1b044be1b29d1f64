/*
 * Shows home navigation entries in a list where every row shares one size. setItemSize stores a
 * width and a height and rebinds every item. Binding makes each image a square of the stored width
 * and sets the row container to the stored height.
 */
package app.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrilio.piano.entity.HomeNav;
import com.mera.piano.R;

import app.databinding.HomeNavBaseBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeVerNavAdapter extends BaseBindingAdapter<HomeNav> {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so until setItemSize runs, the image and the row
     * size themselves to their content.
     */
    public int itemWidth = -2;
    public int itemHeight = -2;

    public HomeVerNavAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.recycler_home_ver_nav;
    }

    public final void setItemSize(int itemWidth, int itemHeight) {
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void onBindItem(HomeNav homeNav, BindingViewHolder bindingViewHolder, int i, int i2) {
        Intrinsics.checkNotNullParameter(homeNav, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        HomeNavBaseBinding binding = (HomeNavBaseBinding) bindingViewHolder.getTypedBinding();
        if (binding != null) {
            binding.setHomeNav(homeNav);
            ImageView imageView = binding.imageView;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The width is used for both sides, so the image stays square whatever the height.
            int i3 = itemWidth;
            layoutParams.width = i3;
            layoutParams.height = i3;
            imageView.setLayoutParams(layoutParams);

            LinearLayout linearLayout = binding.containerLayout;
            ViewGroup.LayoutParams layoutParams2 = linearLayout.getLayoutParams();
            layoutParams2.height = itemHeight;
            linearLayout.setLayoutParams(layoutParams2);
        }
    }
}
