/*
 * Keeps the chord free-play views in step with the binding variables through a bit mask of dirty
 * flags. Each setter stores its value, sets one bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the whole mask in one locked step. It updates only the
 * views whose bit, or the full-refresh bit 0x200, is set, and then runs the two included bindings.
 * Clicks on the two image buttons come back through onItemClick and go to the activity, if one is
 * set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.cyrilio.piano.widget.CanScrollView;
import com.dallaza.core.chord.ChordPickerView;
import com.dallaza.core.chord.PianoChordLayout;
import com.mera.piano.R;

import app.common.CanScrollViewKt;
import app.click.IndexedClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing IndexClickCallback lets one callback serve both buttons, told apart by the index
 * each IndexedClickListener was built with.
 */
public class ChordFreePlayBindingImpl extends ChordFreePlayBinding implements IndexedClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public final CanScrollView chordScrollView;
    public final PianoViewBinding freePlayToolbar;
    public final LinearLayout chordContainer;
    /**
     * Both listeners are built once in the constructor. They are attached only on a full refresh,
     * since the listener objects never change.
     */
    public final View.OnClickListener scrollToggleClickListener;
    public final View.OnClickListener chordModeClickListener;
    /**
     * Holds one bit per variable, from 0x2 for iconDrawable up to 0x100 for expanded, plus 0x200
     * for a full refresh. After construction, every read and write shown takes synchronized(this).
     */
    public long mDirtyFlags;

    static {
        // The array has nine slots: 0 to 4 hold the root and four tagged views, 5 and 6 the
        // free_play_toolbar and piano_view includes, and 7 and 8 the chord picker and chord
        // layout, which are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[] {"free_play_toolbar", "piano_view"}
                , new int[] {5, 6}
                , new int[] {R.layout.free_play_toolbar, R.layout.piano_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chord_picker, 7);
        sViewsWithIds.put(R.id.piano_chord, 8);
    }

    public ChordFreePlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChordFreePlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes toolbarBinding, 7 and 8 the picker and chord layout, 4 the chord-mode
        // button and 3 the scroll toggle. The 1 is the local field count passed to
        // ViewDataBinding.
        super(bindingComponent, root, 1
            , (PianoToolbarBinding) bindings[6]
            , (ChordPickerView) bindings[7]
            , (PianoChordLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            );
        // Every bit stays set only until invalidateAll below replaces the mask with 0x200. Every
        // check in executeBindings includes that bit, so the first pass updates all views.
        this.mDirtyFlags = -1L;
        // Registers each included binding as a child of this one. The overrides below also call
        // both children directly.
        setContainedBinding(this.toolbarBinding);
        this.freePlayToolbar = (PianoViewBinding) bindings[5];
        setContainedBinding(this.freePlayToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chordContainer = (LinearLayout) bindings[1];
        this.chordContainer.setTag(null);
        this.chordScrollView = (CanScrollView) bindings[2];
        this.chordScrollView.setTag(null);
        this.chordModeButton.setTag(null);
        this.scrollToggleButton.setTag(null);
        setRootTag(root);
            // Index 2 marks the chord-mode button and 1 the scroll toggle; onItemClick switches on
            // these values.
            this.chordModeClickListener = new IndexedClickListener(this, 2);
            this.scrollToggleClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the mask in one locked step means a setter that runs after this
        // point sets a fresh bit and triggers another pass. Its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconDrawable = this.mIconDrawable;
        java.lang.Boolean scrollExpanded = this.mScrollExpanded;
        java.lang.Boolean complexModeEnabled = this.mComplexModeEnabled;
        BaseInstrumentActivity.InstrumentState instrumentState = this.mInstrumentState;
        android.graphics.drawable.Drawable secondIconDrawable = this.mSecondIconDrawable;
        com.cyrilio.piano.ui.freeplay.FreePlayModeActivity activity = this.mActivity;
        java.lang.Boolean chordModeEnabled = this.mChordModeEnabled;
        java.lang.Boolean expanded = this.mExpanded;

        // These defaults are applied only under the same 0x204 check that computes them, so they
        // never reach a view.
        Drawable scrollToggleButtonDrawable = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxScrollExpanded = false;
        int chordContainerVisibility = 0;
        boolean scrollViewCanScroll = false;

        // 0x204 is the scrollExpanded bit (0x4) or the full-refresh bit. Example:
        // setScrollExpanded(null) unboxes to false, so scrolling is allowed, the scroll-down icon
        // is used and the chord container becomes GONE. True gives the scroll-up icon, a visible
        // container and a scroll view that cannot scroll.
        if ((dirtyFlags & 0x204L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(scrollExpanded)
            androidxDatabindingViewDataBindingSafeUnboxScrollExpanded = ViewDataBinding.safeUnbox(scrollExpanded);
            if((dirtyFlags & 0x204L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxScrollExpanded) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                    // read !safeUnbox(scrollExpanded)
            scrollViewCanScroll = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxScrollExpanded);
            // read safeUnbox(scrollExpanded) ? @drawable/piano_chord_scroll_up : @drawable/piano_chord_scroll_down
            scrollToggleButtonDrawable = androidxDatabindingViewDataBindingSafeUnboxScrollExpanded ? AppCompatResources.getDrawable(scrollToggleButton.getContext(), R.drawable.piano_chord_scroll_up) : AppCompatResources.getDrawable(scrollToggleButton.getContext(), R.drawable.piano_chord_scroll_down);
            // read safeUnbox(scrollExpanded) ? View.VISIBLE : View.GONE
            chordContainerVisibility = androidxDatabindingViewDataBindingSafeUnboxScrollExpanded ? View.VISIBLE : View.GONE;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxChordModeEnabled = false;
        Drawable chordModeButtonDrawable = null;
        int toolbarVisibility = 0;

        // 0x280 is the chordModeEnabled bit (0x80) or the full-refresh bit. With true,
        // toolbarBinding's root is VISIBLE and the button shows the complex-mode icon. False or
        // null makes that root GONE and shows the single-chord icon.
        if ((dirtyFlags & 0x280L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(chordModeEnabled)
            androidxDatabindingViewDataBindingSafeUnboxChordModeEnabled = ViewDataBinding.safeUnbox(chordModeEnabled);
            if((dirtyFlags & 0x280L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxChordModeEnabled) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                    // read safeUnbox(chordModeEnabled) ? View.VISIBLE : View.GONE
            toolbarVisibility = androidxDatabindingViewDataBindingSafeUnboxChordModeEnabled ? View.VISIBLE : View.GONE;
            // read safeUnbox(chordModeEnabled) ? @drawable/piano_chord_complex_mode : @drawable/piano_chord_single_chord_mode
            chordModeButtonDrawable = androidxDatabindingViewDataBindingSafeUnboxChordModeEnabled ? AppCompatResources.getDrawable(chordModeButton.getContext(), R.drawable.piano_chord_complex_mode) : AppCompatResources.getDrawable(chordModeButton.getContext(), R.drawable.piano_chord_single_chord_mode);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.toolbarBinding.getRoot().setVisibility(toolbarVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.chordModeButton, chordModeButtonDrawable);
        }
        // Each remaining value is passed unchanged to freePlayToolbar. Boolean values, null
        // included, are forwarded there without unboxing.
        if ((dirtyFlags & 0x202L) != 0) {

            this.freePlayToolbar.setIconDrawable(iconDrawable);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.freePlayToolbar.setActivity(activity);
        }
        // Runs only on a full refresh. The values set here never change: the literal first-enabled
        // flag, the fixed trailing icon and the two final click listeners.
        if ((dirtyFlags & 0x200L) != 0) {

            this.freePlayToolbar.setFirstEnabled(true);
            this.freePlayToolbar.setTrailingIconDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.actionbar_chord_mode));
            this.chordModeButton.setOnClickListener(this.chordModeClickListener);
            this.scrollToggleButton.setOnClickListener(this.scrollToggleClickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.freePlayToolbar.setSecondEnabled(complexModeEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.freePlayToolbar.setThirdEnabled(expanded);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.freePlayToolbar.setInstrumentState(instrumentState);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.freePlayToolbar.setSecondIconDrawable(secondIconDrawable);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.chordContainer.setVisibility(chordContainerVisibility);
            CanScrollViewKt.setScrollable(this.chordScrollView, scrollViewCanScroll);
            ImageViewBindingAdapter.setImageDrawable(this.scrollToggleButton, scrollToggleButtonDrawable);
        }
        // The included bindings run last, so values just pushed into freePlayToolbar take effect
        // in this same pass instead of waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(this.freePlayToolbar);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                FreePlayModeActivity activity = this.mActivity;
                // read activity != null
                boolean activityNotNull = (activity) != (null);
                if(activityNotNull) {
                    activity.onChordPlayClick();
                }
                break;
            }
            case 1: {
                FreePlayModeActivity activity = this.mActivity;
                // read activity != null
                boolean activityNotNull = (activity) != (null);
                if(activityNotNull) {
                    activity.onChordEditClick();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (this.mDirtyFlags != 0) {
                    return true;
                }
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
            this.mDirtyFlags = 0x200L;
        }
        this.freePlayToolbar.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.freePlayToolbar.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
        @Override
        public void setSecondIconDrawable(android.graphics.drawable.Drawable SecondIconDrawable) {
            this.mSecondIconDrawable = SecondIconDrawable;
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(61);
            super.requestRebind();
        }
        @Override
        public void setActivity(com.cyrilio.piano.ui.freeplay.FreePlayModeActivity Activity) {
            this.mActivity = Activity;
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        @Override
        public void setChordModeEnabled(java.lang.Boolean ChordModeEnabled) {
            this.mChordModeEnabled = ChordModeEnabled;
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
        }
        @Override
        public void setScrollExpanded(java.lang.Boolean ScrollExpanded) {
            this.mScrollExpanded = ScrollExpanded;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(18);
            super.requestRebind();
        }
        @Override
        public void setExpanded(java.lang.Boolean Expanded) {
            this.mExpanded = Expanded;
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        @Override
        public void setComplexModeEnabled(java.lang.Boolean ComplexModeEnabled) {
            this.mComplexModeEnabled = ComplexModeEnabled;
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            super.requestRebind();
        }
        @Override
        public void setInstrumentState(BaseInstrumentActivity.InstrumentState InstrumentState) {
            this.mInstrumentState = InstrumentState;
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(54);
            super.requestRebind();
        }
        @Override
        public void setIconDrawable(android.graphics.drawable.Drawable IconDrawable) {
            this.mIconDrawable = IconDrawable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }

}
