/*
 * Binds the home screen: the constructor takes twelve views from the inflated layout, keeps the
 * logo and six sidebar rows, and creates seven click listeners, each carrying a fixed source id.
 * The first executeBindings, run with bit 0x4 from invalidateAll, attaches those listeners. Each
 * tap comes back through onClick, which maps the source id to the matching HomeActivity method on
 * whatever activity is set at that moment, so changing the activity needs no re-attachment.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.cyrilio.piano.ui.home.HomeActivity;
import com.mera.piano.R;

import presenter.Presenter;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 8 to 11, after the eight marked views in slots 0 to
        // 7; the superclass constructor receives those four slots as its id-based fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 8);
        sViewsWithIds.put(R.id.home_drawer, 9);
        sViewsWithIds.put(R.id.home_ad_container, 10);
        sViewsWithIds.put(R.id.home_sidebar, 11);
    }
    /**
     * Bit 0x1 marks the activity and bit 0x4 a full rebind; it starts as all ones until the
     * constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout sidebarItem1;
    @NonNull
    public final LinearLayout sidebarItem2;
    @NonNull
    public final LinearLayout sidebarItem3;
    @NonNull
    public final LinearLayout sidebarItem4;
    @NonNull
    public final LinearLayout sidebarItem5;
    @NonNull
    public final LinearLayout sidebarItem6;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener3;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: eight marked views plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[10]
            , (DrawerLayout) bindings[9]
            , (NavigationView) bindings[11]
            , (TextView) bindings[8]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (ImageView) bindings[1];
        this.logoImage.setTag(null);
        this.sidebarItem1 = (LinearLayout) bindings[2];
        this.sidebarItem1.setTag(null);
        this.sidebarItem2 = (LinearLayout) bindings[3];
        this.sidebarItem2.setTag(null);
        this.sidebarItem3 = (LinearLayout) bindings[4];
        this.sidebarItem3.setTag(null);
        this.sidebarItem4 = (LinearLayout) bindings[5];
        this.sidebarItem4.setTag(null);
        this.sidebarItem5 = (LinearLayout) bindings[6];
        this.sidebarItem5.setTag(null);
        this.sidebarItem6 = (LinearLayout) bindings[7];
        this.sidebarItem6.setTag(null);
        setRootTag(root);
        // listeners
        clickListener6 = new BindingClickListener(this, 6);
        // Each listener is created once with the source id that onClick switches on: 1 for the
        // logo and 2 to 7 for sidebar rows one to six. executeBindings must pair views and
        // listeners in that same order.
        clickListener7 = new BindingClickListener(this, 7);
        clickListener4 = new BindingClickListener(this, 4);
        clickListener5 = new BindingClickListener(this, 5);
        clickListener1 = new BindingClickListener(this, 1);
        clickListener2 = new BindingClickListener(this, 2);
        clickListener3 = new BindingClickListener(this, 3);
        // Runs after the listeners exist, because the first pass attaches them.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setPresenter((Presenter) variable);
        }
        else if (14 == variableId) {
            setActivity((HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter; unlike setActivity it sets no dirty bit and schedules no rebind.
     */
    public void setPresenter(@Nullable Presenter presenter) {
        this.mPresenter = presenter;
    }
    @Override
    public void setActivity(@Nullable HomeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.logoImage.setOnClickListener(clickListener1);
            this.sidebarItem1.setOnClickListener(clickListener2);
            this.sidebarItem2.setOnClickListener(clickListener3);
            this.sidebarItem3.setOnClickListener(clickListener4);
            this.sidebarItem4.setOnClickListener(clickListener5);
            this.sidebarItem5.setOnClickListener(clickListener6);
            this.sidebarItem6.setOnClickListener(clickListener7);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem5Clicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem6Clicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem3Clicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem4Clicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onLogoClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem1Clicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeActivity activity = mActivity;
                if (activity != null) {
                    activity.onSidebarItem2Clicked();
                }
                break;
            }
        }
    }
}
