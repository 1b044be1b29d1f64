/*
 * Binds vertical home navigation rows whose icon edge and row height come from two adapter-wide
 * values. setItemSizes stores both and rebinds every row. Until it is called, both stay
 * WRAP_CONTENT.
 */
package com.cyrilio.piano.ui.home;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyrilio.piano.databinding.RecyclerHomeVerNavBinding;
import com.cyrilio.piano.entity.HomeNav;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

public final class HomeVerNavAdapter extends BaseRecyclerViewAdapter<HomeNav> {

   /**
    * Both sizes are raw LayoutParams values, either pixels or a WRAP_CONTENT/MATCH_PARENT
    * constant.
    */
   public int iconSize = ViewGroup.LayoutParams.WRAP_CONTENT;
   public int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.recycler_home_ver_nav;
   }

   @Override
   public void bindItem(HomeNav data, BaseRecyclerViewHolder holder, int position, int viewType) {
      RecyclerHomeVerNavBinding binding = (RecyclerHomeVerNavBinding) holder.getTypedBinding();
      if (binding != null) {
         binding.setNav(data);
         ImageView icon = binding.icon;
         ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
         // Makes the icon square by giving its width and height the same value.
         iconParams.height = iconParams.width = iconSize;
         icon.setLayoutParams(iconParams);
         LinearLayout container = binding.container;
         ViewGroup.LayoutParams containerParams = container.getLayoutParams();
         containerParams.height = layoutHeight;
         container.setLayoutParams(containerParams);
      }
   }

   public final void setItemSizes(int iconSize, int layoutHeight) {
      this.iconSize = iconSize;
      this.layoutHeight = layoutHeight;
      // Refreshes every existing row so already-bound items adopt the new sizes.
      notifyItemRangeChanged(0, this.getItemCount());
   }
}
