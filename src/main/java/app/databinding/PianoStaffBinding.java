/*
 * Binds a staff row of three views found without an id map. It shows the staff name and a
 * page-count text built from the size of the staff's file list. setPianoStaff stores the staff,
 * sets dirty bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the
 * lock, then writes both texts whenever bit 0x1 or 0x2 was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PianoStaffBinding extends PianoStaffBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds = null;

    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView2;

    public PianoStaffBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the name view and 2 the page-count
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public PianoStaffBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes nameView in the base class. Slot 2 is kept here as mboundView2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameView.setTag(null);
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
            // Bit 0x2 means invalidate all. It lies inside the mask 0x3, so the first pass fills
            // both texts.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pianoStaff
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        // The flags are taken and zeroed in one locked step, so a change that lands during the
        // pass gets its own rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int staffFileSize = 0;
        java.lang.String pianoStaffGetStaffName = null;
        com.cyrilio.piano.entity.PianoStaff pianoStaff = mPianoStaff;
        java.lang.String pageCountText = null;
        java.util.List<?> pianoStaffGetStaffFile = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null staff, the name stays null and the list stays null.
                if (pianoStaff != null) {
                    // read pianoStaff.getStaffName()
                    pianoStaffGetStaffName = pianoStaff.getStaffName();
                    // read pianoStaff.getStaffFile()
                    pianoStaffGetStaffFile = pianoStaff.getStaffFile();
                }

                // A null list counts as 0 pages. Otherwise the count is the list's size, so a list
                // of 3 files gives 3.
                staffFileSize = pianoStaffGetStaffFile != null ? pianoStaffGetStaffFile.size() : 0;
                // The count sits in parentheses between a fixed leading character and a fixed
                // trailing character. For 3 files the middle reads "(3)".
                pageCountText = "\u5171(" + staffFileSize + ")\u9875";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written in every pass that runs, because they share the one dirty
            // bit.
            TextViewBindingAdapter.setText(this.mboundView2, pageCountText);
            TextViewBindingAdapter.setText(this.nameView, pianoStaffGetStaffName);
        }
    }

    @Override
    public void setPianoStaff(com.cyrilio.piano.entity.PianoStaff pianoStaff) {
        this.mPianoStaff = pianoStaff;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified with this variable's id before the rebind is requested.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
}
