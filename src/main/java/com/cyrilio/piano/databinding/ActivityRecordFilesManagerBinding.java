/*
 * Declares the layout binding for the record files manager screen. It has one @Bindable activity
 * field, assigned through the abstract setActivity, and final references to the ViewPager2 pager,
 * TabLayout and title TextView that the subclass constructor supplies.
 */
package com.cyrilio.piano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity;

public abstract class ActivityRecordFilesManagerBinding extends ViewDataBinding {

    @Bindable
    public RecordFilesManagerActivity mActivity;

    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive already cast from the subclass's bindings array and are stored in final
     * fields, so they stay fixed for the binding's life.
     */
    public ActivityRecordFilesManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 pager, TabLayout tabLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    public abstract void setActivity(@Nullable RecordFilesManagerActivity activity);
}
