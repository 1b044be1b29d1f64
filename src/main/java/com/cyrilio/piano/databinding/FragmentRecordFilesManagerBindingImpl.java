/*
 * Binds a record-file screen's list and its request-status view from four values. Each setter
 * stores a field, sets its own bit (adapter 0x1, requestStatus 0x2, fileList 0x4, itemDecoration
 * 0x8) and schedules a rebind, while invalidateAll sets 0x10 for a full pass. executeBindings
 * clears the flags under the lock. It then runs only the view updates whose inputs changed: the
 * RecyclerView bind for list values, and the RequestStatusView bind for the status.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.android.comvvmhelper.widget.RequestStatusView;

import bindingadapter.RecyclerViewBindingAdapter;
import bindingadapter.RequestStatusBindingAdapter;

import presenter.Presenter;

import status.RequestStatus;

public class FragmentRecordFilesManagerBindingImpl extends FragmentRecordFilesManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RequestStatusView requestStatusView;

    // pending rebind bits: one per variable plus one for a full rebind
    public long mDirtyFlags = -1L;
    public FragmentRecordFilesManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the RecyclerView at 1 and the RequestStatusView
        // at 2. All are found by binding tag, since the id and include tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRecordFilesManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.requestStatusView = (RequestStatusView) bindings[2];
        this.requestStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the full-rebind bit above the four variable bits.
            mDirtyFlags = 16L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 31, 56, 40 and 8 go to the four setters; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (31 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (56 == variableId) {
            setRequestStatus((RequestStatus) variable);
        }
        else if (40 == variableId) {
            setFileList((Presenter) variable);
        }
        else if (8 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // Scheduling here rather than binding lets a burst of setter calls share one
        // executeBindings.
        super.requestRebind();
    }
    @Override
    public void setRequestStatus(@Nullable RequestStatus RequestStatus) {
        this.requestStatus = RequestStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setFileList(@Nullable Presenter FileList) {
        this.fileList = FileList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter racing with this pass adds a new bit and
            // another pass, not a lost update.
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = this.adapter;
        RequestStatus requestStatus = this.requestStatus;
        Presenter fileList = this.fileList;
        RecyclerView.ItemDecoration itemDecoration = this.itemDecoration;
        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10: adapter, fileList, decoration or a full rebind. A
        // status-only change gives flags 0x2, and 0x2 & 0x1d is 0, so the list is left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            RecyclerViewBindingAdapter.bind(this.recyclerView, adapter, fileList, null, itemDecoration);
        }
        // 0x12 is 0x2 | 0x10, so the status view is rebound only for a new RequestStatus or a full
        // rebind. The remaining ten arguments are always null.
        if ((dirtyFlags & 0x12L) != 0) {
            RequestStatusBindingAdapter.bind(this.requestStatusView, requestStatus, null, null, null, null, null, null, null, null, null, null);
        }
    }
}
