/*
 * Shows home navigation entries in a RecyclerView and sizes each icon from one shared cell size.
 * setIconSize stores that size and rebinds every item. Binding scales the icon to three quarters
 * of the size and pads its container so the icon sits centred.
 */
package app.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.entity.HomeNav;
import com.mera.piano.R;

import app.databinding.HomeNavBinding;

import app.ui.ContextKt;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavAdapter extends BaseBindingAdapter<HomeNav> {
    /**
     * This is zero until setIconSize is called, so items bound before then get a zero-sized icon.
     */
    public int iconSize;
    public final float iconRatio = 0.75f;
    /**
     * With a ratio of 0.75 this is 0.125, the share of the size left on each side of the icon.
     */
    public final float paddingRatio = (1 - iconRatio) / 2;

    public HomeNavAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.recycler_home_nav;
    }

    public final void setIconSize(int i) {
        this.iconSize = i;
        // Rebinds every current item so the new size reaches rows already on screen.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public void onBindItem(HomeNav homeNav, BindingViewHolder bindingViewHolder, int i, int i2) {
        HomeNavBinding binding;
        Intrinsics.checkNotNullParameter(homeNav, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        ViewDataBinding binding2 = bindingViewHolder.getBinding();
        if (binding2 instanceof HomeNavBinding) {
            binding = (HomeNavBinding) binding2;
        } else {
            binding = null;
        }
        if (binding != null) {
            binding.setNav(homeNav);
            int i3 = (int) (iconSize * iconRatio);
            ImageView imageView = binding.navIcon;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = i3;
            layoutParams.height = i3;
            imageView.setLayoutParams(layoutParams);

            // centre the icon, leaving room for the label text
            int i5 = (int) (iconSize * paddingRatio);
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "root.context");
            // The vertical padding gives up half the label height. For iconSize 200 and a 40 px
            // label, the icon is 150, the side padding is 25, and the top and bottom padding is 25
            // − 20 = 5.
            int dimen = i5 - (int) ContextKt.getDimen(context, R.dimen.home_nav_text_height) / 2;
            binding.navContainer.setPadding(i5, dimen, i5, dimen);
        }
    }
}
