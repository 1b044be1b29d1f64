/*
 * Binds each PermissionItem to one row layout of a list; PermissionDialog fills it with its
 * permission list and hands it to the dialog's binding.
 */
package permission;

import com.cyrilio.piano.entity.PermissionItem;
import com.mera.piano.R;

import app.databinding.PermissionItemBaseBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionAdapter extends BaseBindingAdapter<PermissionItem> {
    public PermissionAdapter() {
        super(null, 1, null);
    }

    @Override // BaseBindingAdapter
    public int getLayoutId(int i) {
        // Every view type maps to the same row layout, so the type argument is ignored.
        return R.layout.recycler_permission_item;
    }

    @Override
    public void onBindItem(PermissionItem permissionItem, BindingViewHolder bindingViewHolder, int i, int i2) {
        Intrinsics.checkNotNullParameter(permissionItem, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // A null binding leaves the row unbound; a binding of any other type would fail this cast.
        PermissionItemBaseBinding permissionItemBaseBinding = (PermissionItemBaseBinding) bindingViewHolder.getTypedBinding();
        if (permissionItemBaseBinding != null) {
            permissionItemBaseBinding.setPermissionItem(permissionItem);
        }
    }
}
