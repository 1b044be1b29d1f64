/*
 * Declares the bindable values for a record-file list screen: an adapter, a RequestStatus, a
 * Presenter named fileList and an item decoration. It holds no view references itself; the
 * subclass keeps the views and implements the four abstract setters.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import presenter.Presenter;

import status.RequestStatus;

public abstract class FragmentRecordFilesManagerBinding extends ViewDataBinding {

    public FragmentRecordFilesManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * setAdapter in the subclass writes this field and also flags a rebind; assigning the field
     * directly does not.
     */
    @Bindable
    public RecyclerView.Adapter adapter;
    @Bindable
    public RequestStatus requestStatus;
    @Bindable
    public Presenter fileList;
    @Bindable
    public RecyclerView.ItemDecoration itemDecoration;

    public abstract void setAdapter(@Nullable RecyclerView.Adapter Adapter);
    public abstract void setRequestStatus(@Nullable RequestStatus RequestStatus);
    public abstract void setFileList(@Nullable Presenter FileList);
    public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration);
}
