/*
 * Concrete binding for the piano navigator layout, which has no binding expressions. It maps eight
 * views and hands them to the superclass, and each rebind only clears the dirty flag. The flag
 * lets hasPendingBindings report true between construction and the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallaza.core.piano.Navigator;
import com.dallaza.core.piano.OverviewBar;
import com.dallaza.core.piano.PianoLayout;
import com.mera.piano.R;

/**
 * DataBinding for {@link PianoLayout}
 */
public class PianoNavigatorBinding extends PianoToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.piano_navigator, 1);
        sViewsWithIds.put(R.id.arrow_to_start, 2);
        sViewsWithIds.put(R.id.arrow_to_preview, 3);
        sViewsWithIds.put(R.id.piano_overview, 4);
        sViewsWithIds.put(R.id.arrow_to_next, 5);
        sViewsWithIds.put(R.id.arrow_to_end, 6);
        sViewsWithIds.put(R.id.keyboards_divider, 7);
    }

    public long mDirtyFlags = -1L;

    public PianoNavigatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PianoNavigatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered for the superclass constructor, not by slot: end arrow (6),
        // next (5), preview (3), start (2), divider (7), then root, navigator and overview.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (PianoLayout) bindings[0]
                , (Navigator) bindings[1]
                , (OverviewBar) bindings[4]
        );
        this.pianoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
