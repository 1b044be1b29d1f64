/*
 * Binds a collect row. A Boolean selected value picks one of two drawables for the icon, and a
 * title string fills a text view. selected and title each have their own dirty bit (0x1 and 0x2),
 * and invalidate-all is 0x4. executeBindings tests the mask 0x5 for the icon and 0x6 for the text,
 * so a change to one value leaves the other view alone. Both setters store the value, set their
 * bit under the lock, notify listeners and request a rebind.
 */
package app.databinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import com.mera.piano.R;

public class SongCollectBinding extends ImageTextBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public SongCollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the title text view and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public SongCollectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is handed to ImageTextBinding and then read back as this.icon.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
        );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // The invalidate-all bit 0x4 is in both the mask 0x5 and the mask 0x6, so the first
            // pass sets both the icon and the text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(selected) is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(selected) is true
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter called during the pass
        // schedules its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // selected and title are read once into locals, so a setter that runs during this pass
        // does not change what this pass binds.
        java.lang.Boolean selected = this.selected;
        android.graphics.drawable.Drawable selectedIconDrawable = null;
        int selectedIconRes = 0;
        java.lang.String title = this.title;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;

        // Runs when selected changed or everything was invalidated. A null selected skips
        // safeUnbox and stays false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (selected != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @drawable/learn_collect_song : @drawable/learn_uncollect_song
                selectedIconRes = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (R.drawable.learn_collect_song) : (R.drawable.learn_uncollect_song));

                // Example: selected TRUE loads learn_collect_song, while FALSE or null loads
                // learn_uncollect_song. The drawable is resolved through the icon's own context.
                selectedIconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), selectedIconRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, selectedIconDrawable);
        }
        // The mask 0x6 covers title (0x2) and invalidate-all (0x4), so a change to selected alone
        // does not rewrite the text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // The title's variable id, 75, differs from selected's id, 21, so listeners can tell the
        // two changes apart.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Only bit 0x1 is set, so the next pass redraws the icon and leaves the title text
            // alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
}
