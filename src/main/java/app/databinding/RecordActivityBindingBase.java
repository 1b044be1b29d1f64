package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Base of the record files manager binding (activity_record_files_manager): the pages, their tabs
 * and the toolbar title, and the activity variable.
 */
public abstract class RecordActivityBindingBase extends ViewDataBinding {
    public final ViewPager2 recordPages;
    public final TabLayout recordTabs;
    public final TextView recordToolbar;

    public RecordFilesManagerActivity mActivity;

    public RecordActivityBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     ViewPager2 recordPages, TabLayout recordTabs, TextView recordToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recordPages = recordPages;
        this.recordTabs = recordTabs;
        this.recordToolbar = recordToolbar;
    }

    public abstract void setActivity(RecordFilesManagerActivity activity);
}
