/*
 * Binds the record files manager screen, whose only bound behavior is the back button. Its
 * BindingClickListener calls handleClick, which forwards to the activity's onBackClick when an
 * activity is set. setActivity stores the activity and marks bit 0x1, but executeBindings reacts
 * only to the full-rebind bit 0x2, which attaches the listener after construction.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

public class ActivityRecordFilesManagerBindingImpl extends ActivityRecordFilesManagerBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Toolbar, tabs and pager are found by id into slots 2, 3 and 4; the constructor casts
        // slot 2 to the title TextView, 3 to the TabLayout and 4 to the ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.record_toolbar, 2);
        sViewsWithIds.put(R.id.record_tabs, 3);
        sViewsWithIds.put(R.id.record_pages, 4);
    }

    /**
     * Bits: 0x1 activity, 0x2 full rebind. The value starts as all ones until invalidateAll sets
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final SquareImageView backButton;
    @Nullable
    public final View.OnClickListener backClickListener;

    public ActivityRecordFilesManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, back button at 1, and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRecordFilesManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager2)bindings[4], (TabLayout)bindings[3], (TextView)bindings[2]);
        this.rootConstraintLayout = (ConstraintLayout) bindings[0];
        rootConstraintLayout.setTag(null);
        this.backButton = (SquareImageView) bindings[1];
        backButton.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * With no activity set the click is dropped; the activity is read on each click, so no rebind
     * is needed after setActivity.
     */
    @Override
    public final void handleClick(int callbackId, View callbackArg_0) {
        BaseNetworkCheckingActivity baseNetworkCheckingActivity = mActivity;
        boolean baseNetworkCheckingActivityJavaLangObjectNull = false;

        baseNetworkCheckingActivityJavaLangObjectNull = (baseNetworkCheckingActivity) != (null);
        if (baseNetworkCheckingActivityJavaLangObjectNull) {
            baseNetworkCheckingActivity.onBackClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is recognised; any other id returns false.
        if (53 == variableId) {
            setActivity((RecordFilesManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RecordFilesManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full rebind matters here: a pass started by setActivity alone (flags 0x1) leaves
        // the views as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }
}
