/*
 * Fills HomeNavBaseBinding from a three-view layout that has no id map, and shows a HomeNav's
 * image and message. setHomeNav stores the value, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the flags and clears them under the lock, reads both values once, and
 * pushes them to the views when bit 0x1 or bit 0x2 is set. dirtyFlags is the only state the setter
 * and the pass share, and every access to it is synchronized on this.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageLoader;

public class HomeNavBinding2 extends HomeNavBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    public HomeNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot order in the three-element array is 0 for the container, 1 for the image and 2 for
        // the message.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public HomeNavBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The views are now held in fields, so their tags are cleared.
        this.imageView.setTag(null);
        this.messageView.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. The pass tests the mask 0x3, so this bit alone makes
            // the first pass read homeNav, even if homeNav was never set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeNav
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are copied and then zeroed under the lock. A setHomeNav that arrives during
        // the pass therefore sets a new bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidDataBindingIsNullHomeNavGetMsg = null;
        com.cyrilio.piano.entity.HomeNav homeNav = mHomeNav;
        android.graphics.drawable.Drawable homeNavGetImageAppComPianoEntityHomeNavGetImage = null;

        // The mask 0x3 covers homeNav (0x1) and invalidate-all (0x2). When homeNav is null, both
        // the message and the drawable stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidDataBindingIsNullHomeNavGetMsg = ((homeNav) == (null)) ? (null) : (homeNav.getMsg());
                    // read homeNav.getImage()
                    homeNavGetImageAppComPianoEntityHomeNavGetImage = (homeNav != null) ? (homeNav.getImage()) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ImageLoader receives the drawable and three nulls, and TextViewBindingAdapter
            // receives the message. Both are null when homeNav is null.
            ImageLoader.load(this.imageView, homeNavGetImageAppComPianoEntityHomeNavGetImage, null, null, null);
            TextViewBindingAdapter.setText(this.messageView, androidDataBindingIsNullHomeNavGetMsg);
        }
    }

    @Override
    public void setHomeNav(com.cyrilio.piano.entity.HomeNav homeNav) {
        this.mHomeNav = homeNav;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are told about this variable's id before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
