/*
 * Binds the free-play screen's root layout, which holds two included layouts, and forwards six
 * bindable values into the child binding in mboundView1. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings copies and clears the flags under the
 * lock, pushes only the values whose bit or the full-rebind bit 0x80 is set, then runs both
 * children's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into both children.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.mera.piano.R;

public class FreePlayBinding2 extends FreePlayToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings; setIncludes records that the root in
        // slot 0 contains the two included layouts, bound into slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"free_play_toolbar", "piano_view"},
            new int[] {1, 2},
            new int[] {R.layout.free_play_toolbar,
                R.layout.piano_view});
        sViewsWithIds = null;
    }
    public final PianoViewBinding mboundView1;
    public final android.widget.LinearLayout root;

    // 0x2: instrumentState, 0x4: secondIconDrawable, 0x8: activity, 0x10: iconDrawable,
    // 0x20: toolbarVisible, 0x40: toolbarCollapsed, 0x80: rebind everything
    public long mDirtyFlags = -1L;

    public FreePlayBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FreePlayBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is handed to the base class as toolbarBinding, while slot 1 is kept here as
        // mboundView1.
        super(bindingComponent, root, 1
            , (PianoToolbarBinding) bindings[2]
            );
        this.mboundView1 = (PianoViewBinding) bindings[1];
        // Registering each child as contained routes its rebind requests through this binding
        // instead of scheduling them separately.
        setContainedBinding(this.mboundView1);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Marks everything dirty so the first pass also pushes the constant values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The children are asked only when this binding's own flags, read under the setters'
            // lock, are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone suffices: every mask tested in executeBindings includes 0x80, so the
                // next pass pushes every value.
                mDirtyFlags = 0x80L;
        }
        mboundView1.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during this pass sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseInstrumentActivity.InstrumentState instrumentState = this.mInstrumentState;
        android.graphics.drawable.Drawable secondIconDrawable = this.mSecondIconDrawable;
        FreePlayModeActivity freePlayActivity = this.mActivity;
        android.graphics.drawable.Drawable iconDrawable = this.mIconDrawable;
        java.lang.Boolean toolbarVisible = this.mToolbarVisible;
        java.lang.Boolean toolbarCollapsed = this.mToolbarCollapsed;

        // Each mask is one property bit plus 0x80; after only setIconDrawable the flags are 0x10,
        // so 0x10 & 0x90 is nonzero here while 0x10 & 0xa0 is zero and setSecondEnabled is
        // skipped.
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView1.setIconDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView1.setActivity(freePlayActivity);
        }
        // These constants depend on no property, so they are pushed only on full rebinds.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setFirstEnabled(java.lang.Boolean.FALSE);
            this.mboundView1.setTrailingIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_single_row));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView1.setSecondEnabled(toolbarVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView1.setThirdEnabled(toolbarCollapsed);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setInstrumentState(instrumentState);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView1.setSecondIconDrawable(secondIconDrawable);
        }
        // Children run after receiving their values, so those values reach the child views in this
        // pass.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setInstrumentState(BaseInstrumentActivity.InstrumentState InstrumentState) {
        // The same store, flag, notify and rebind steps repeat in every setter below, each with
        // its own bit and property id.
        this.mInstrumentState = InstrumentState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSecondIconDrawable(android.graphics.drawable.Drawable SecondIconDrawable) {
        this.mSecondIconDrawable = SecondIconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setActivity(FreePlayModeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setToolbarVisible(java.lang.Boolean ToolbarVisible) {
        this.mToolbarVisible = ToolbarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setToolbarCollapsed(java.lang.Boolean ToolbarCollapsed) {
        this.mToolbarCollapsed = ToolbarCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to both children so their observed data follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
