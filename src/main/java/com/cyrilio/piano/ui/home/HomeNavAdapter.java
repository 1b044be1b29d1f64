/*
 * Lays out home navigation tiles whose icon and padding scale with a shared itemSize. setItemSize
 * stores the size and rebinds every row. bindItem derives the icon edge and the paddings from that
 * size, using the icon ratio fixed in the constructor. Until setItemSize is called, itemSize is 0,
 * so icons and padding get size 0.
 */
package com.cyrilio.piano.ui.home;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.cyrilio.piano.databinding.RecyclerHomeNavBinding;
import com.cyrilio.piano.entity.HomeNav;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

import util.ResourceUtils;

public final class HomeNavAdapter extends BaseRecyclerViewAdapter<HomeNav> {

   /**
    * Share of the item left on each side of the icon.
    */
   public final float textPaddingScale;

   /**
    * 图标大小占总item的比例尺
    */
   public final float iconScale;

   public int itemSize;

   public HomeNavAdapter() {
      this.iconScale = 0.75F;
      // With an icon scale of 0.75 this is (1 - 0.75) / 2 = 0.125.
      this.textPaddingScale = (1 - this.iconScale) / 2;
   }

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.recycler_home_nav;
   }

   @Override
   public void bindItem(HomeNav data, BaseRecyclerViewHolder holder, int position, int viewType) {
      ViewDataBinding binding = holder.getBinding();
      RecyclerHomeNavBinding navBinding = (binding instanceof RecyclerHomeNavBinding ? (RecyclerHomeNavBinding) binding : null);
      if (navBinding != null) {
         navBinding.setNav(data);
         // For example, an itemSize of 200 gives an icon 150 pixels square.
         final int size = (int) (itemSize * iconScale);
         ImageView icon = navBinding.icon;
         ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
         layoutParams.width = size;
         layoutParams.height = size;
         icon.setLayoutParams(layoutParams);

         int padding = (int) (itemSize * textPaddingScale);
         final Context context = navBinding.getRoot().getContext();
         // Removes half the text height so the label fits inside the vertical padding. With
         // itemSize 200, padding is 25, and a 20px text height gives 25 - 10 = 15.
         int paddingVertical = padding - (int) ResourceUtils.getDimension(context, R.dimen.home_nav_text_height) / 2;
         navBinding.container.setPadding(padding, paddingVertical, padding, paddingVertical);
      }
   }

   public final void setItemSize(int itemSize) {
      this.itemSize = itemSize;
      // Rebinds all current rows so they pick up the new size.
      notifyItemRangeChanged(0, getItemCount());
   }
}
