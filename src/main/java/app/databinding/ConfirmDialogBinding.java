/*
 * Binds a dialog layout of five views and passes four of them (title, container and two action
 * views) to ExitDialogBinding, keeping the root layout itself. It declares no variables, so a
 * binding pass only clears the pending state that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import com.mera.piano.R;

public class ConfirmDialogBinding extends ExitDialogBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Each value is the slot that mapBindings fills for that id. Slot 0 is the root, so the
        // ids take slots 1 to 4, which is why the array size passed below is 5.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.cancel_action, 3);
        viewsWithIds.put(R.id.ensure_action, 4);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot numbers in viewsWithIds: slot 3 is cancel_action, 2 the
        // container, 4 ensure_action and 1 the title.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that the first pass runs.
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only bit 0x1 is used. invalidateAll sets it and executeBindings clears it, so
     * hasPendingBindings is true only between those two calls.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views take values from variables, so clearing the flags under the lock is the
            // whole pass.
            dirtyFlags = 0L;
        }
    }
}
