/*
 * Binds a FrameLayout holding a RecyclerView to a layout manager, an item listener and an item
 * decoration. The base class keeps the three variables, while this class keeps the two views and
 * maps variable ids in setVariable. Each setter stores its value, ORs its bit into mDirtyFlags and
 * requests a rebind. executeBindings hands all three current values to
 * PermissionHelper.setupRecyclerView in one call whenever any of them, or a full rebind, is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;

import bindings.PermissionHelper;

public class RecyclerPanelBinding extends RecyclerBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout panelFrame;
    public final RecyclerView panelList;


    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and the RecyclerView at 1; the base constructor
        // receives no views, so this class holds them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.panelFrame = (FrameLayout) bindings[0];
        this.panelFrame.setTag(null);
        this.panelList = (RecyclerView) bindings[1];
        this.panelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
        if (46 == variableId) {
            setLayoutManager(variable);
        } else if (39 == variableId) {
            setAdapterItems((ItemClickListener) variable);
        } else if (8 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLayoutManager(Object LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setAdapterItems(ItemClickListener AdapterItems) {
        this.adapterItems = AdapterItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object layoutManager = this.layoutManager;
        ItemClickListener adapterItems = this.adapterItems;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // Mask 0xf covers all three variable bits plus the full-rebind bit 0x8, so one changed
        // value re-runs setup with all three; the fourth argument is always null.
        if ((dirtyFlags & 0xfL) != 0) {
            PermissionHelper.setupRecyclerView(this.panelList, layoutManager, adapterItems, null, itemDecoration);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapterItems
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
