/*
 * Keeps the reversed free-play screen's three included bindings in step with six variables.
 * Setters store a value, set one dirty bit under the object lock and request a rebind.
 * executeBindings takes and clears the mask, forwards each changed value to freePlayToolbar, and
 * then runs all three included bindings. It changes no view of its own directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.mera.piano.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ReversedFreePlayBindingImpl extends ReversedFreePlayBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public final PianoViewBinding freePlayToolbar;
    /**
     * Bits: 0x4 iconDrawable, 0x8 instrumentState, 0x10 secondIconDrawable, 0x20 activity, 0x40
     * rowVisible, 0x80 rowCollapsed, and 0x100 for a full refresh. Each check below ORs one
     * variable bit with 0x100.
     */
    public long mDirtyFlags;

    static {
        // Four slots: the root at 0, then piano_view_reversed at 1, free_play_toolbar at 2 and
        // piano_view at 3. No views are found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[] {"piano_view_reversed", "free_play_toolbar", "piano_view"}
                , new int[] {1, 2, 3}
                , new int[] {R.layout.piano_view_reversed, R.layout.free_play_toolbar, R.layout.piano_view});
        sViewsWithIds = null;
    }

    public ReversedFreePlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ReversedFreePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes toolbarBinding and slot 1 pianoBinding; slot 2 is taken as
        // freePlayToolbar below.
        super(bindingComponent, root, 2
            , (PianoToolbarBinding) bindings[3]
            , (PianoPlayerBaseBinding) bindings[1]
            );
        // invalidateAll replaces this with 0x100, which every check includes, so the first pass
        // applies every variable.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.freePlayToolbar = (PianoViewBinding) bindings[2];
        setContainedBinding(this.freePlayToolbar);
        setContainedBinding(this.pianoBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under one lock means a setter that runs during the pass
        // sets a new bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconDrawable = this.mIconDrawable;
        BaseInstrumentActivity.InstrumentState instrumentState = this.mInstrumentState;
        android.graphics.drawable.Drawable secondIconDrawable = this.mSecondIconDrawable;
        com.cyrilio.piano.ui.freeplay.FreePlayModeActivity activity = this.mActivity;
        java.lang.Boolean rowVisible = this.mRowVisible;
        java.lang.Boolean rowCollapsed = this.mRowCollapsed;

        if ((dirtyFlags & 0x104L) != 0) {

            this.freePlayToolbar.setIconDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.freePlayToolbar.setActivity(activity);
        }
        // Only on a full refresh: firstEnabled is fixed at true and the trailing icon at
        // actionbar_relative_row.
        if ((dirtyFlags & 0x100L) != 0) {

            this.freePlayToolbar.setFirstEnabled(true);
            this.freePlayToolbar.setTrailingIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_relative_row));
        }
        // Example: setRowVisible(null) sets 0x40, so this pass calls setSecondEnabled(null) on the
        // toolbar; the Boolean is not unboxed here.
        if ((dirtyFlags & 0x140L) != 0) {

            this.freePlayToolbar.setSecondEnabled(rowVisible);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.freePlayToolbar.setThirdEnabled(rowCollapsed);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.freePlayToolbar.setInstrumentState(instrumentState);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.freePlayToolbar.setSecondIconDrawable(secondIconDrawable);
        }
        // The included bindings run after the values are pushed, so the toolbar shows them in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.pianoBinding);
        ViewDataBinding.executeBindingsOn(this.freePlayToolbar);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.pianoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.freePlayToolbar.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x100L;
        }
        this.pianoBinding.invalidateAll();
        this.freePlayToolbar.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pianoBinding.setLifecycleOwner(lifecycleOwner);
        this.freePlayToolbar.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
        /**
         * Each setter writes the field before setting its bit under the lock, so the new value is
         * in place once executeBindings sees the bit. It then notifies the property id and
         * requests a rebind.
         */
        @Override
        public void setActivity(com.cyrilio.piano.ui.freeplay.FreePlayModeActivity Activity) {
            this.mActivity = Activity;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        @Override
        public void setRowVisible(java.lang.Boolean RowVisible) {
            this.mRowVisible = RowVisible;
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        @Override
        public void setRowCollapsed(java.lang.Boolean RowCollapsed) {
            this.mRowCollapsed = RowCollapsed;
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        @Override
        public void setSecondIconDrawable(android.graphics.drawable.Drawable SecondIconDrawable) {
            this.mSecondIconDrawable = SecondIconDrawable;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        @Override
        public void setIconDrawable(android.graphics.drawable.Drawable IconDrawable) {
            this.mIconDrawable = IconDrawable;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        @Override
        public void setInstrumentState(BaseInstrumentActivity.InstrumentState InstrumentState) {
            this.mInstrumentState = InstrumentState;
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }

}
