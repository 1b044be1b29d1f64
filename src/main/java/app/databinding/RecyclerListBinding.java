/*
 * Binds a single RecyclerView, which is the layout root, to an item listener and a layout manager.
 * Values arrive through setVariable by numeric id or through the two setters; each setter stores
 * the field, sets its dirty bit and requests a rebind. executeBindings then passes both current
 * values to PermissionHelper.setupRecyclerView whenever either one changed or a full rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import bindings.PermissionHelper;

public class RecyclerListBinding extends RecyclerListBindingBase {
    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;


    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView at index 0, found by its binding tag because no ids are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerListBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            setListItems((ItemClickListener) variable);
        }
        else if (69 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItems(ItemClickListener ListItems) {
        this.listItems = ListItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.listLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemClickListener listItems = this.listItems;
        RecyclerView.LayoutManager layoutManager = this.listLayoutManager;
        // Mask 0x7 covers both variable bits and the full-rebind bit, so changing either variable
        // re-runs setup with both values; the last two arguments are always null here.
        if ((dirtyFlags & 0x7L) != 0) {
            PermissionHelper.setupRecyclerView(this.listView, layoutManager, listItems, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItems
        flag 1 (0x2L): listLayoutManager
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
