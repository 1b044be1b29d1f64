/*
 * Fills one plugin row from a PluginData: its title goes into the name view and its VIP flag shows
 * or hides the VIP badge. setPluginData sets bit 0x1 and requests a rebind; executeBindings copies
 * and clears the flags under the lock and updates both views when bit 0x1 or the full-rebind bit
 * 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class PluginItemBinding extends PluginItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The plugin and state images have no expressions and are found by id into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.plugin_img, 3);
        sViewsWithIds.put(R.id.state_img, 4);
    }
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView vipBadge;

    // 0x1: pluginData, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public PluginItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PluginItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives slots 1, 3 and 4; the badge in slot 2 and the root in slot
        // 0 are kept as fields here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.vipBadge = (android.widget.TextView) bindings[2];
        this.vipBadge.setTag(null);
        this.nameView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null pluginData the title stays null and vip stays false, so the badge ends up
        // hidden.
        int vipBadgeAndroidVisibleVipBadgeAndroidVisibleVipBadgeAndroidInvisible = 0;
        boolean pluginDataVip = false;
        com.cyrilio.piano.entity.PluginData pluginData = this.mPluginData;
        java.lang.String pluginDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (pluginData != null) {
                    pluginDataTitle = pluginData.getTitle();
                    pluginDataVip = pluginData.getVip();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(pluginDataVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // (pluginData.vip) ? @android:visibility/visible : @android:visibility/invisible
                    vipBadgeAndroidVisibleVipBadgeAndroidVisibleVipBadgeAndroidInvisible = (pluginDataVip) ? (0x0) : (0x4);
        }
        // 0x0 and 0x4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the badge's space in
        // the layout, so hiding it does not shift the row.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vipBadge.setVisibility(vipBadgeAndroidVisibleVipBadgeAndroidVisibleVipBadgeAndroidInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, pluginDataTitle);
        }
    }

    @Override
    public void setPluginData(com.cyrilio.piano.entity.PluginData PluginData) {
        this.mPluginData = PluginData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for this property id, then schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
}
