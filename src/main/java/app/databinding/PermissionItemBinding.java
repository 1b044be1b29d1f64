/*
 * Binds a permission row laid out as three views found without an id map, and fills its title and
 * description from a PermissionItem. setPermissionItem stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, reads both
 * strings when the item is not null, and then sets both texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PermissionItemBinding extends PermissionItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    public final android.widget.LinearLayout mboundView0;

    public PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the title view and 2 the
        // description view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to descriptionView and slot 1 to titleView, following the base constructor's
        // argument order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate all. It lies inside the mask 0x3, so the first pass fills
            // both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one locked step, so an update that arrives during the
        // pass gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String permissionItemGetPermissionDescription = null;
        java.lang.String permissionItemGetPermissionTitle = null;
        com.cyrilio.piano.entity.PermissionItem permissionItem = mPermissionItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null and both views are given null text. The
                // item is not skipped.
                if (permissionItem != null) {
                    // read permissionItem.getPermissionDescription()
                    permissionItemGetPermissionDescription = permissionItem.getPermissionDescription();
                    // read permissionItem.getPermissionTitle()
                    permissionItemGetPermissionTitle = permissionItem.getPermissionTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The description and the title are always written together, because they share the
            // one dirty bit.
            TextViewBindingAdapter.setText(this.descriptionView, permissionItemGetPermissionDescription);
            TextViewBindingAdapter.setText(this.titleView, permissionItemGetPermissionTitle);
        }
    }

    @Override
    public void setPermissionItem(com.cyrilio.piano.entity.PermissionItem permissionItem) {
        this.mPermissionItem = permissionItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified with this variable's id, and then a rebind is requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
}
