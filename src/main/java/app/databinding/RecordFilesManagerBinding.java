/*
 * Abstract base binding for the record files screen. It holds the screen's pager, tab layout and
 * title view, fixed in the constructor, plus an activity reference that implementations receive
 * through setActivity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecordFilesManagerBinding extends ViewDataBinding {

    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    /**
     * Not final, unlike the views, and the constructor leaves it null until something assigns it.
     */
    public com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity mActivity;
    public final android.widget.TextView titleView;

    public RecordFilesManagerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }

    public abstract void setActivity(com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity Activity);

}
