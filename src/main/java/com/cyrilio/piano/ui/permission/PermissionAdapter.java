/*
 * Lists permission entries: each row inflates recycler_permission_item and gets its PermissionItem
 * through the row binding's permission variable.
 */
package com.cyrilio.piano.ui.permission;

import com.cyrilio.piano.databinding.RecyclerPermissionItemBinding;
import com.cyrilio.piano.entity.PermissionItem;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

public final class PermissionAdapter extends BaseRecyclerViewAdapter<PermissionItem> {

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.recycler_permission_item;
   }

   @Override
   public void bindItem(PermissionItem data, BaseRecyclerViewHolder holder, int position, int viewType) {
      RecyclerPermissionItemBinding binding = (RecyclerPermissionItemBinding) holder.getTypedBinding();
      // If the holder has no typed binding, the row is skipped instead of failing.
      if (binding != null) {
         binding.setPermission(data);
      }
   }
}
