/*
 * Runs the same flow as a plain navigation item, but on the navIcon, navTitle and navContainer
 * views and the mNav value that HomeNavBinding holds. setNav sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then reads the image and
 * message from nav and pushes them to the views whenever bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import images.ImageLoader;

public class HomeNavSecondaryBinding extends HomeNavBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    public HomeNavSecondaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has three slots: 0 is the container, 1 the icon and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public HomeNavSecondaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // The views are now held in fields, so their tags are cleared.
        this.navIcon.setTag(null);
        this.navTitle.setTag(null);
        this.navContainer.setTag(null);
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
            // Bit 0x2 means invalidate all. It falls inside the mask 0x3 that executeBindings
            // tests, so the first pass always binds.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are taken and reset in one locked step, so a change made during the pass is
        // not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidDataBindingIsNullNavGetMsg = null;
        com.cyrilio.piano.entity.HomeNav nav = mNav;
        android.graphics.drawable.Drawable navGetImageAppComPianoEntityHomeNavGetImage = null;

        // Runs for a nav change or a full invalidate. A null nav leaves both values null.
        if ((dirtyFlags & 0x3L) != 0) {
                    androidDataBindingIsNullNavGetMsg = ((nav) == (null)) ? (null) : (nav.getMsg());
                    // read nav.getImage()
                    navGetImageAppComPianoEntityHomeNavGetImage = (nav != null) ? (nav.getImage()) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon gets the drawable through ImageLoader with three null extra arguments, and
            // the title gets the message.
            ImageLoader.load(this.navIcon, navGetImageAppComPianoEntityHomeNavGetImage, null, null, null);
            TextViewBindingAdapter.setText(this.navTitle, androidDataBindingIsNullNavGetMsg);
        }
    }

    @Override
    public void setNav(com.cyrilio.piano.entity.HomeNav nav) {
        // The value is stored before the bit is set, so the rebind it triggers reads the new nav.
        this.mNav = nav;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
