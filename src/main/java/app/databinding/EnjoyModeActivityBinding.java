/*
 * Binds the layout used with EnjoyModeActivity. The constructor maps an eleven-slot view array,
 * with child bindings for included layouts at slots 7 and 8, then calls invalidateAll. Each setter
 * stores its value, ORs one bit into mDirtyFlags and schedules a rebind. executeBindings snapshots
 * and clears the bits and updates only the views whose mask overlaps them. Bit 0x800 from
 * invalidateAll is in every mask, so a full pass refreshes everything; afterwards values are
 * pushed into the control panel child and both children run their pending passes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.playenjoy.EnjoyModeActivity;
import com.cyrilio.piano.widget.RecordHintView;
import com.dallaza.core.drop.DropView;
import com.dallaza.staff.widget.StaffSheetView;
import com.mera.piano.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.sheet.SheetState;

public class EnjoyModeActivityBinding extends EnjoyModeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes enjoy_mode_toolbar at slot 7 and piano_view at slot 8; each is
        // backed by its own child binding.
        sIncludes.setIncludes(0, new String[]{"enjoy_mode_toolbar", "piano_view"}, new int[]{7, 8}, new int[]{R.layout.enjoy_mode_toolbar, R.layout.piano_view});
        // Slots 9 and 10 hold the header FrameLayout and the seek bar, which executeBindings never
        // touches; they are only handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_part, 9);
        sViewsWithIds.put(R.id.piano_progress_seek, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final View divider;
    // property
    public long mDirtyFlags = -1L;

    public EnjoyModeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, one for each view or child binding kept by this class or its
        // base.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public EnjoyModeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[4], (DropView) bindings[1], (FrameLayout) bindings[9], (TextView) bindings[3], (AppCompatSeekBar) bindings[10], (EnjoyModeBinding2) bindings[7], (PianoToolbarBinding) bindings[8], (RecordHintView) bindings[6], (StaffSheetView) bindings[2]);
        
        // views
        this.titleView.setTag(null);
        this.dropView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[5];
        this.divider.setTag(null);
        this.hintText.setTag(null);
        // Registers the included bindings as children, so a rebind they request is routed through
        // this binding.
        setContainedBinding(this.controlPanel);
        setContainedBinding(this.headerBar);
        this.recordHint.setTag(null);
        this.staffSheet.setTag(null);
        setRootTag(root);

        // Sets only bit 0x800 and invalidates both children, so the first pass runs every update
        // block.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock; a setter that runs after this marks a bit for
        // the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All properties are read once up front; null Boolean values are dealt with later by
        // safeUnbox.
        EnjoyModeActivity activity = this.mActivity;
        Boolean metronomeOn = this.mMetronomeOn;
        Boolean recording = this.mRecording;
        String titleValue = mTitle;
        String subtitleValue = mSubtitle;
        SheetState sheetStateValue = mSheetState;
        Drawable backgroundValue = mBackground;
        BaseInstrumentActivity.InstrumentState instrumentMode = this.mInstrumentMode;
        Boolean hintVisible = this.mHintVisible;
        // 0x808 is the invalidate-all bit plus the bit from setHintVisible; either one recomputes
        // the colours and visibilities below.
        long metronomeOnDirty = dirtyFlags & 0x808L;
        int titleViewTextColor;
        int dropViewVisibility;
        int hintTextTextColor;
        int staffSheetVisibility;
        if (metronomeOnDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset value takes the false branch:
            // title and hint white, drop view visible, staff sheet gone.
            boolean metronomeOnPrimitive = ViewDataBinding.safeUnbox(metronomeOn);
            if (metronomeOnDirty != 0L) {
                // branch flags of the generated binding; not read again below
                long branchFlags;
                long extraFlag;
                if (metronomeOnPrimitive) {
                    branchFlags = dirtyFlags | 0x2000L | 0x20000L | 0x80000L;
                    extraFlag = 8388608L;
                } else {
                    branchFlags = dirtyFlags | 0x1000L | 0x10000L | 0x40000L;
                    extraFlag = 4194304L;
                }
                dirtyFlags = branchFlags | extraFlag;
            }
            // With true, title and hint use the platform colour holo_orange_light, resolved
            // through the view's own resources.
            titleViewTextColor = metronomeOnPrimitive ? ViewDataBinding.getColorFromResource(titleView, android.R.color.holo_orange_light)
                    : ViewDataBinding.getColorFromResource(titleView, android.R.color.white);
            dropViewVisibility = metronomeOnPrimitive ? View.GONE : View.VISIBLE;
            hintTextTextColor = metronomeOnPrimitive ? ViewDataBinding.getColorFromResource(hintText, android.R.color.holo_orange_light)
                    : ViewDataBinding.getColorFromResource(hintText, android.R.color.white);
            staffSheetVisibility = metronomeOnPrimitive ? View.VISIBLE : View.GONE;
        } else {
            // These zeros are never applied, because the block that uses them runs under the same
            // 0x808 mask that skipped this branch.
            titleViewTextColor = 0;
            dropViewVisibility = 0;
            hintTextTextColor = 0;
            staffSheetVisibility = 0;
        }
        // Bit 0x10 is marked by setMetronomeOn; a true value makes the title view and divider
        // visible, and false or null makes both gone.
        long recordingDirty = dirtyFlags & 0x810L;
        int recordingVisibility;
        if (recordingDirty != 0L) {
            boolean recordingPrimitive = ViewDataBinding.safeUnbox(recording);
            if (recordingDirty != 0L) {
                dirtyFlags |= recordingPrimitive ? 2097152L : 1048576L;
            }
            recordingVisibility = recordingPrimitive ? View.VISIBLE : View.GONE;
        } else {
            recordingVisibility = 0;
        }
        long instrumentModeDirty = dirtyFlags & 0xa00L;
        int recordHintVisibility;
        if (instrumentModeDirty != 0L) {
            // Compares the enum by identity, so null or any state other than Recording hides the
            // record hint.
            boolean isRecording = instrumentMode == BaseInstrumentActivity.InstrumentState.Recording;
            if (instrumentModeDirty != 0L) {
                dirtyFlags |= isRecording ? 32768L : 16384L;
            }
            recordHintVisibility = isRecording ? View.VISIBLE : View.GONE;
        } else {
            recordHintVisibility = 0;
        }
        // Example: after only setTitle, the dirty bits are 0x20, so of the blocks below only the
        // 0x820 one runs and just the label text changes.
        long hintVisibleDirty = dirtyFlags & 0xc00L;
        // update UI
        if ((dirtyFlags & 0x808L) != 0) {
            this.titleView.setTextColor(titleViewTextColor);
            this.dropView.setVisibility(dropViewVisibility);
            this.hintText.setTextColor(hintTextTextColor);
            // The boxed value is passed on unchanged, null included.
            this.controlPanel.setSecondaryFlag(metronomeOn);
            this.staffSheet.setVisibility(staffSheetVisibility);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.titleView.setVisibility(recordingVisibility);
            this.divider.setVisibility(recordingVisibility);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, subtitleValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.controlPanel.setItemClickHandler(sheetStateValue);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.controlPanel.setEnjoyActivity(activity);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.controlPanel.setDrawableIcon(backgroundValue);
        }
        // Bit 0x400 comes from setRecording; its value needs no computation and goes straight to
        // setPrimaryFlag.
        if (hintVisibleDirty != 0) {
            this.controlPanel.setPrimaryFlag(hintVisible);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.controlPanel.setInstrumentHandler(instrumentMode);
            this.recordHint.setVisibility(recordHintVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.controlPanel.setLabelText(titleValue);
        }

        // Runs the children's pending work after the values above were pushed into them, so the
        // included layouts update in this same pass.
        ViewDataBinding.executeBindingsOn(controlPanel);
        ViewDataBinding.executeBindingsOn(headerBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child also counts, so a caller waiting for this binding to settle
        // covers the included layouts.
        if (controlPanel.hasPendingBindings()) {
            return true;
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, discarding single-property bits; 0x800 on its own already
            // selects every block.
            mDirtyFlags = 0x800L;
        }
        controlPanel.invalidateAll();
        headerBar.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they run under this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        controlPanel.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setHintVisible(Boolean hintVisible) {
        // Marks bit 0x8, part of mask 0x808, which drives the title and hint colours, drop view
        // and staff sheet visibility, and the control panel's secondary flag.
        this.mMetronomeOn = hintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setActivity(EnjoyModeActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x4 selects the 0x804 block, which hands the activity to the control panel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSheetState(SheetState sheetState) {
        this.mSheetState = sheetState;
        synchronized(this) {
            // Bit 0x80 selects the 0x880 block, which passes the value to the control panel's
            // setItemClickHandler.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setBackground(Drawable background) {
        this.mBackground = background;
        synchronized(this) {
            // Bit 0x100 selects the 0x900 block, which sets the control panel's drawable icon.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setRecording(Boolean recording) {
        this.mHintVisible = recording;
        synchronized(this) {
            // Bit 0x400 selects the block that calls the control panel's setPrimaryFlag with the
            // value stored here.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setMetronomeOn(Boolean metronomeOn) {
        this.mRecording = metronomeOn;
        synchronized(this) {
            // Bit 0x10 selects the 0x810 block, which shows or hides the title view and divider.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setInstrumentMode(BaseInstrumentActivity.InstrumentState instrumentMode) {
        this.mInstrumentMode = instrumentMode;
        synchronized(this) {
            // Bit 0x200 updates both the control panel's instrument handler and the record hint's
            // visibility.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // Bit 0x40 selects the 0x840 block, which sets the hint text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x20 selects the 0x820 block, which sets the control panel's label text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

}
