/*
 * Concrete binding for the piano player layout. It is built like the navigator binding, with the
 * same view table, but on PianoPlayerBaseBinding. It has no bound variables, so its only state is
 * a dirty flag that invalidateAll sets to 0x1 and executeBindings clears, which makes
 * hasPendingBindings true only until the first pass.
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
public class PianoPlayerBinding extends PianoPlayerBaseBinding {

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

    public PianoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root PianoLayout, and 1 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PianoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 maps to arrow_to_end, 5 to arrow_to_next, 3 to arrow_to_preview, 2 to
        // arrow_to_start and 7 to keyboards_divider, in the order the superclass constructor
        // expects.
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
        // Only the root's tag is cleared here; setRootTag then tags the root with this binding.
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
