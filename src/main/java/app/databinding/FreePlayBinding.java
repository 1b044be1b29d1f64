/*
 * Binds a free-play screen whose root is a LinearLayout holding three included layouts, and relays
 * its own variables to the included pianoBinding: two icons, the instrument mode, the activity and
 * two Boolean flags. Each setter stores its value, ORs one bit into mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings then takes the flags, resets them to zero, pushes
 * only the changed values into pianoBinding and flushes all three child bindings. invalidateAll
 * sets bit 0x100, which every mask in executeBindings includes, so a full refresh pushes every
 * value. Lifecycle owner and pending-binding checks are passed on to the children.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.mera.piano.R;

public class FreePlayBinding extends FreePlayBinding3 {
    /**
     * There are four binding slots: slot 0 is the root, and the three included layouts fill slots
     * 1 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;

    static {
        // The leading 0 names the root slot that holds the includes; the arrays give, for each
        // include, its layout name, the bindings-array position the constructor casts, and its
        // layout resource.
        sIncludes.setIncludes(0, new String[]{"free_play_toolbar", "piano_view", "piano_view"}, new int[]{1, 2, 3}, new int[]{R.layout.free_play_toolbar, R.layout.piano_view, R.layout.piano_view});
        // No extra views are looked up by id, so mapBindings fills only the root and the included
        // bindings.
        sViewsWithIds = null;
    }

    public final PianoViewBinding pianoBinding;

    public final LinearLayout rootLayout;
    /**
     * Bit meanings: 4 normalIcon, 8 mode, 16 activeIcon, 32 activity, 64 visible, 128 enabled,
     * 0x100 full refresh. The -1 start is replaced by 0x100 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FreePlayBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns a 4-element array laid out as sIncludes
        // describes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FreePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are handed to the superclass as its two PianoToolbarBinding references;
        // slot 1 is kept here as pianoBinding.
        super(bindingComponent, root, 2
                , (PianoToolbarBinding) bindings[3]
                , (PianoToolbarBinding) bindings[2]
        );
        // setContainedBinding makes this binding the child's container, so rebind requests from
        // the child are routed through this one.
        setContainedBinding(this.leftButton);
        this.pianoBinding = (PianoViewBinding) bindings[1];
        setContainedBinding(this.pianoBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, leaving the tag free for
        // other use.
        this.rootLayout.setTag(null);
        setContainedBinding(this.rightButton);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Setting the full-refresh bit here makes the first executeBindings push every value and
        // the two constant settings below.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the same lock the setters use means a concurrent setter's bit
        // either lands in this pass or stays set for the next one; it is never lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable normalIcon = this.normalIcon;
        BaseInstrumentActivity.InstrumentState mode = this.mode;
        Drawable activeIcon = this.activeIcon;
        FreePlayModeActivity Activity = this.activity;
        Boolean visible = this.visible;
        Boolean enabled = this.enabled;
        // Each mask pairs one setter's bit with 0x100. For example, after setMode alone dirtyFlags
        // is 8, and 8 & 0x108 = 8 while every other mask gives 0, so only setInstrumentState runs.
        long modeDirty = dirtyFlags & 0x108L;
        long activeIconDirty = dirtyFlags & 0x110L;
        long activityDirty = dirtyFlags & 0x120L;
        long visibleDirty = dirtyFlags & 0x140L;
        long enabledDirty = dirtyFlags & 0x180L;
        if ((dirtyFlags & 0x104L) != 0) {

            this.pianoBinding.setIconDrawable(normalIcon);
        }
        if (activityDirty != 0) {

            this.pianoBinding.setActivity(Activity);
        }
        // These two values are constants: pianoBinding's first flag is always true, and its
        // trailing drawable is the double-row icon loaded from the root's context. They are pushed
        // only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
            this.pianoBinding.setFirstEnabled(true);
            this.pianoBinding.setTrailingIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_double_row));
        }
        if (visibleDirty != 0) {
            this.pianoBinding.setSecondEnabled(visible);
        }
        if (enabledDirty != 0) {
            this.pianoBinding.setThirdEnabled(enabled);
        }
        if (modeDirty != 0) {
            this.pianoBinding.setInstrumentState(mode);
        }
        if (activeIconDirty != 0) {

            this.pianoBinding.setSecondIconDrawable(activeIcon);
        }
        // Children are flushed after the pushes above, so values given to pianoBinding in this
        // pass reach its views now rather than on a later frame.
        ViewDataBinding.executeBindingsOn(this.pianoBinding);
        ViewDataBinding.executeBindingsOn(this.rightButton);
        ViewDataBinding.executeBindingsOn(this.leftButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three children has unapplied changes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.pianoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.rightButton.hasPendingBindings()) {
            return true;
        }
        if (this.leftButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. The other bits need not be kept because 0x100
            // already selects every push.
            this.mDirtyFlags = 256;
        }
        this.pianoBinding.invalidateAll();
        this.rightButton.invalidateAll();
        this.leftButton.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so LiveData used inside the included layouts follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.pianoBinding.setLifecycleOwner(lifecycleOwner);
        this.rightButton.setLifecycleOwner(lifecycleOwner);
        this.leftButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActivity(FreePlayModeActivity Activity) {
        // The setters all follow one pattern: store the value, set the bit, notify the property
        // id, then request a rebind. requestRebind schedules a single pass, so several setters
        // called together are applied in one executeBindings with all their bits set.
        this.activity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setActiveIcon(Drawable activeIcon) {
        this.activeIcon = activeIcon;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setMode(BaseInstrumentActivity.InstrumentState mode) {
        this.mode = mode;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
