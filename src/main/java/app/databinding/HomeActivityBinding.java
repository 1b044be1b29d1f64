/*
 * Connects the home screen layout to HomeActivity through click handling only. The constructor
 * maps twelve slots and keeps the root, a nav icon and five menu rows. It hands the footer and
 * four other views to the base class, creates seven listeners carrying indexes 1 to 7, and calls
 * invalidateAll. The first executeBindings pass attaches the listeners. Every click arrives at
 * onItemClick, which switches on the index and calls the matching activity method; setActivity
 * only stores the activity, which is read again at each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.click.IndexedClickListener;
import com.google.android.material.navigation.NavigationView;
import com.cyrilio.piano.ui.home.HomeActivity;
import com.mera.piano.R;

public class HomeActivityBinding extends AbstractHomeBinding implements IndexedClickListener.IndexClickCallback  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 11 hold the toolbar, drawer, ad container and side bar; they go to the base
        // class and get no listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_toolbar, 8);
        sViewsWithIds.put(R.id.home_drawer, 9);
        sViewsWithIds.put(R.id.home_ad_container, 10);
        sViewsWithIds.put(R.id.home_sidebar, 11);
    }
    // views
    public final RelativeLayout rootLayout;
    public final ImageView navIcon;
    public final LinearLayout itemPlay;
    public final LinearLayout itemSongs;
    public final LinearLayout itemDevices;
    public final LinearLayout itemSettings;
    public final LinearLayout itemAbout;
    // listeners
    public final View.OnClickListener staffClickListener;
    public final View.OnClickListener midiDevicesClickListener;
    public final View.OnClickListener pluginsClickListener;
    public final View.OnClickListener recordFilesClickListener;
    public final View.OnClickListener toggleClickListener;
    public final View.OnClickListener freePlayClickListener;
    public final View.OnClickListener songListClickListener;
    // property
    public long mDirtyFlags = -1L;

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 to 7 the clickable views, and 8 to 11 the id-mapped views
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to the base class and is later used as footer.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (DrawerLayout) bindings[9], (NavigationView) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[7]);
        
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navIcon = (ImageView) bindings[1];
        this.navIcon.setTag(null);
        this.itemPlay = (LinearLayout) bindings[2];
        this.itemPlay.setTag(null);
        this.itemSongs = (LinearLayout) bindings[3];
        this.itemSongs.setTag(null);
        this.itemDevices = (LinearLayout) bindings[4];
        this.itemDevices.setTag(null);
        this.itemSettings = (LinearLayout) bindings[5];
        this.itemSettings.setTag(null);
        this.itemAbout = (LinearLayout) bindings[6];
        this.itemAbout.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);

        // click listeners
        staffClickListener = new IndexedClickListener(this, 6);
        // Indexes 1 to 7 match the cases of onItemClick, and the index, not the field name,
        // decides the action; for example, itemSettings gets recordFilesClickListener (index 5),
        // so tapping it calls onRecordFilesClick.
        midiDevicesClickListener = new IndexedClickListener(this, 7);
        pluginsClickListener = new IndexedClickListener(this, 4);
        recordFilesClickListener = new IndexedClickListener(this, 5);
        toggleClickListener = new IndexedClickListener(this, 1);
        freePlayClickListener = new IndexedClickListener(this, 2);
        songListClickListener = new IndexedClickListener(this, 3);

        // Sets bit 0x4 so the first pass attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener assign
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only with bit 0x4 from invalidateAll; setActivity's bit 0x1 does not reattach
            // anything, since the listeners call back into this binding rather than the activity.
            navIcon.setOnClickListener(toggleClickListener);
            itemPlay.setOnClickListener(freePlayClickListener);
            itemSongs.setOnClickListener(songListClickListener);
            itemDevices.setOnClickListener(pluginsClickListener);
            itemSettings.setOnClickListener(recordFilesClickListener);
            itemAbout.setOnClickListener(staffClickListener);
            footer.setOnClickListener(midiDevicesClickListener);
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
            // Replaces any pending 0x1 with 0x4, the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setActivity(HomeActivity activity) {
        // No view depends on the activity during binding; onItemClick reads this field on each
        // click, so a later call changes which object handles clicks.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        HomeActivity activity = this.mActivity;
        // With no activity set, every click is ignored.
        boolean activityNonNull2 = (activity != null);
        if (activityNonNull2) {
            switch (index) {
                case 1: {
                    activity.toggleSideDrawer();
                    break;
                }
                case 2: {
                    activity.onFreePlayClick();
                    break;
                }
                case 3: {
                    activity.onSongListClick();
                    break;
                }
                case 4: {
                    activity.onPluginsClick();
                    break;
                }
                case 5: {
                    activity.onRecordFilesClick();
                    break;
                }
                case 6: {
                    activity.onStaffClick();
                    break;
                }
                case 7: {
                    activity.onMidiDevicesClick();
                    break;
                }
                // Indexes outside 1 to 7 do nothing; the constructor creates none.
                default: {
                    break;
                }
            }
        }
    }
}
