/*
 * Abstract binding for the staff manager screen. It keeps four views passed in by the generated
 * subclass and six @Bindable variable fields. Its setters are abstract, so the subclass records
 * dirty bits and requests rebinds. In that subclass the adapter, decoration, presenter and state
 * holder feed a list, the model feeds a status view, and the activity receives clicks.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.piano.ui.staffmanager.StaffManagerActivity;
import com.cyrilio.piano.widget.SquareImageView;

import presenter.StateHolder;
import presenter.Presenter;

import status.RequestStatusModel;

public abstract class ActivityStaffManagerBinding extends ViewDataBinding {

    @NonNull
    public final SquareImageView leftImage;

    @NonNull
    public final SquareImageView rightImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final FrameLayout staffsLayout;

    @Bindable
    public RecyclerView.Adapter mAdapter;

    @Bindable
    public RequestStatusModel mModel;

    @Bindable
    public RecyclerView.ItemDecoration mDecoration;

    @Bindable
    public StaffManagerActivity mActivity;

    @Bindable
    public StateHolder mStateHolder;

    @Bindable
    public Presenter mPresenter;


    /**
     * Views arrive in the order leftImage, rightImage, title, staffsLayout; the subclass supplies
     * bindings array indices 2, 3, 6 and 7.
     */
    public ActivityStaffManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SquareImageView leftImage, SquareImageView rightImage,
                                          TextView title, FrameLayout staffsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.title = title;
        this.staffsLayout = staffsLayout;
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setModel(@Nullable RequestStatusModel model);

    public abstract void setDecoration(@Nullable RecyclerView.ItemDecoration decoration);

    public abstract void setActivity(@Nullable StaffManagerActivity activity);

    public abstract void setStateHolder(@Nullable StateHolder stateHolder);

    public abstract void setPresenter(@Nullable Presenter presenter);
}
