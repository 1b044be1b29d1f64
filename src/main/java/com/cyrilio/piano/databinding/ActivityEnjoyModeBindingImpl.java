/*
 * Binds the enjoy-mode screen's views to nine nullable variables, using a bitmask to track which
 * ones changed so that each binding pass applies only the affected view updates. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies property
 * listeners and requests a rebind. executeBindings then takes and clears the mask atomically,
 * derives colors and visibilities from a snapshot of the variables, and pushes them into the views
 * and the included toolbar binding. The toolbar and piano view layouts are held as contained
 * bindings, so invalidation, pending checks, lifecycle owner and execution are forwarded to them.
 */
package com.cyrilio.piano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import model.Score;

public class ActivityEnjoyModeBindingImpl extends ActivityEnjoyModeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; slot 0 (the root) holds the two included layouts, which are placed
        // in slots 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"enjoy_mode_toolbar", "piano_view"},
            new int[] {7, 8},
            new int[] {com.mera.piano.R.layout.enjoy_mode_toolbar,
                com.mera.piano.R.layout.piano_view});
        // Views that have ids but no bound expressions still get slots 9 and 10, so the
        // constructor can cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mera.piano.R.id.header_part, 9);
        sViewsWithIds.put(com.mera.piano.R.id.piano_progress_seek, 10);
    }

    /**
     * Starts at -1L, with every bit set. Bits 0x1 and 0x2 mark changes in the included bindings,
     * bits 0x4 through 0x400 each belong to one setter, and 0x800 means a full refresh.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View bottomView;
    public ActivityEnjoyModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns an 11-entry array indexed by the slot
        // numbers above, which the other constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    public ActivityEnjoyModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two observed included bindings that
        // onFieldChange handles as ids 0 and 1. Each array index must match the slot layout, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.dallaza.core.drop.DropView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (com.cyrilio.piano.databinding.EnjoyModeToolbarBinding) bindings[7]
            , (com.cyrilio.piano.databinding.PianoViewBinding) bindings[8]
            , (com.cyrilio.piano.widget.RecordHintView) bindings[6]
            , (com.dallaza.staff.widget.StaffSheetView) bindings[2]
            );
        this.bottomView = (android.view.View) bindings[5];
        this.bottomView.setTag(null);
        this.titleView.setTag(null);
        this.dropView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.pianoView);
        this.recordHintView.setTag(null);
        this.staffSheetView.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first binding pass
        // applies every variable.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x800.
                // Every mask tested in executeBindings contains 0x800, so all views refresh.
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        pianoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then reports pending work if either included
        // binding has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (pianoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setActivity((com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity) variable);
        }
        else if (27 == variableId) {
            setKeepScreenOn((java.lang.Boolean) variable);
        }
        else if (77 == variableId) {
            setShowRecordHint((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setScore((Score) variable);
        }
        else if (16 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (54 == variableId) {
            setPlaybackState((com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState) variable);
        }
        else if (25 == variableId) {
            setPaused((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock, and only the dirty bit is set under it. Bit 0x4 later
     * selects toolbar.setActivity through mask 0x804.
     */
    @Override
    public void setActivity(@Nullable com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x808, which drives both text colors, the visibility of dropView and
     * staffSheetView, and toolbar.setPlaying.
     */
    @Override
    public void setKeepScreenOn(@Nullable java.lang.Boolean KeepScreenOn) {
        this.mKeepScreenOn = KeepScreenOn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mask 0x810, which sets the visibility of both titleView and bottomView.
     */
    @Override
    public void setShowRecordHint(@Nullable java.lang.Boolean ShowRecordHint) {
        this.mShowRecordHint = ShowRecordHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reaches only toolbar.setTitle; titleView's text is not bound here.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x40 selects the text update of timeView.
     */
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects toolbar.setViewState.
     */
    @Override
    public void setScore(@Nullable Score Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x100 selects toolbar.setIcon.
     */
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x200 selects both toolbar.setInstrument and the visibility of recordHintView.
     */
    @Override
    public void setPlaybackState(@Nullable com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState PlaybackState) {
        this.mPlaybackState = PlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x400 selects toolbar.setLooping.
     */
    @Override
    public void setPaused(@Nullable java.lang.Boolean Paused) {
        this.mPaused = Paused;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        pianoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the piano view binding and 1 is the toolbar binding; returning true
        // marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangePianoView((com.cyrilio.piano.databinding.PianoViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.cyrilio.piano.databinding.EnjoyModeToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePianoView(com.cyrilio.piano.databinding.PianoViewBinding PianoView, int fieldId) {
        // Only fieldId 0 dirties this binding; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(com.cyrilio.piano.databinding.EnjoyModeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass rather than having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals means every update in this pass uses one consistent set
        // of values, even if a setter runs meanwhile.
        com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity activity = mActivity;
        java.lang.Boolean keepScreenOn = mKeepScreenOn;
        java.lang.Boolean showRecordHint = mShowRecordHint;
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        Score score = mScore;
        android.graphics.drawable.Drawable background = mBackground;
        com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState playbackState = mPlaybackState;
        java.lang.Boolean paused = mPaused;
        int titleViewTextColor = 0;
        int keepScreenOnViewGONEViewVISIBLE = 0;
        int timeViewTextColor = 0;
        int keepScreenOnViewVISIBLEViewGONE = 0;
        int viewVISIBLEViewGONE = 0;
        int recordHintViewVISIBLEViewGONE = 0;

        // Mask 0x808 is the keepScreenOn bit plus the full-refresh bit. For example,
        // setKeepScreenOn(true) alone gives 0x8, and 0x8 & 0x808 != 0, so titleView turns orange,
        // dropView is hidden and staffSheetView is shown.
        if ((dirtyFlags & 0x808L) != 0) {

                // read safeUnbox(keepScreenOn)
                boolean androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn = androidx.databinding.ViewDataBinding.safeUnbox(keepScreenOn);
            // safeUnbox turns null into false, so a null keepScreenOn gives white text, a visible
            // dropView and a hidden staff sheet.
            if((dirtyFlags & 0x808L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }

                // highlight both text views in orange while keepScreenOn is set, white otherwise
                titleViewTextColor = ((androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, android.R.color.holo_orange_light)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.titleView, android.R.color.white)));
                // The inverse of the value below, so dropView and staffSheetView are never visible
                // together.
                keepScreenOnViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                timeViewTextColor = ((androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn) ? (androidx.databinding.ViewDataBinding.getColorFromResource(this.timeView, android.R.color.holo_orange_light)) : (androidx.databinding.ViewDataBinding.getColorFromResource(this.timeView, android.R.color.white)));
                keepScreenOnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxKeepScreenOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null showRecordHint unboxes to false, which hides titleView and bottomView.
        if ((dirtyFlags & 0x810L) != 0) {

                // read safeUnbox(showRecordHint)
                boolean androidxDatabindingViewDataBindingSafeUnboxShowRecordHint = androidx.databinding.ViewDataBinding.safeUnbox(showRecordHint);
            if((dirtyFlags & 0x810L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowRecordHint) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }

                // One value drives both titleView and bottomView.
                viewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowRecordHint) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa00L) != 0) {

                // the record hint is only shown while recording
                boolean androidxDatabindingViewDataBindingSafeUnboxPlaybackStateRecording = playbackState == com.cyrilio.piano.base.BaseInstrumentActivity.PlaybackState.Recording;
            // A null playbackState compares unequal to Recording, so recordHintView is hidden.
            if((dirtyFlags & 0xa00L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPlaybackStateRecording) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                recordHintViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPlaybackStateRecording) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each apply block tests the same mask as the block that computed its locals, so the zero
        // defaults are never written to a view.
        if ((dirtyFlags & 0x808L) != 0) {

            this.titleView.setTextColor(titleViewTextColor);
            this.dropView.setVisibility(keepScreenOnViewGONEViewVISIBLE);
            this.timeView.setTextColor(timeViewTextColor);
            // The raw Boolean, which may be null, is passed on rather than the unboxed value.
            this.toolbar.setPlaying(keepScreenOn);
            this.staffSheetView.setVisibility(keepScreenOnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // The subtitle variable fills timeView, not titleView.
            TextViewBindingAdapter.setText(this.timeView, subtitle);
        }
        if ((dirtyFlags & 0x804L) != 0) {

            this.toolbar.setActivity(activity);
        }
        if ((dirtyFlags & 0x900L) != 0) {

            this.toolbar.setIcon(background);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            this.toolbar.setInstrument(playbackState);
            this.recordHintView.setVisibility(recordHintViewVISIBLEViewGONE);
        }
        // Mask 0xc00 is the paused bit plus full refresh; the raw, possibly null, Boolean is
        // passed to the toolbar.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.toolbar.setLooping(paused);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.titleView.setVisibility(viewVISIBLEViewGONE);
            this.bottomView.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            // Score reaches the screen only through the toolbar binding.
            this.toolbar.setViewState(score);
        }
        // The included bindings run after this pass has pushed values into the toolbar, so they
        // apply those values in the same frame.
        executeBindingsOn(toolbar);
        executeBindingsOn(pianoView);
    }
}
