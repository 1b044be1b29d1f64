/*
 * Pushes seven variables into the metronome dialog's views and turns clicks on five views into
 * calls on a PianoSettingsDialog. Each setter stores its value, ORs one bit into mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears all bits in one
 * locked step, then refreshes only the views whose bit, or the full-rebind bit, is set. Each
 * IndexedClickListener is built with a fixed index that onItemClick uses to pick the dialog method
 * to run.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mera.piano.R;

import app.click.IndexedClickListener;
import app.dialog.PianoSettingsDialog;

import bindings.StateDrawableAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the metronome dialog. Seven variables drive fifteen views through bits in mDirtyFlags.
 * Five click listeners report back through onItemClick by index.
 */
public class MetronomeDialogBinding extends MetronomeBindingBase implements IndexedClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only dialog_title is found by id, at slot 17; the other slots come from the layout's binding
     * tags, and mapBindings is told there are 18 slots, indices 0 to 17.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_title, 17);
    }
    // views
    public final ScrollView mboundView0;
    public final View modeDivider;
    public final TextView bpmText;
    // listeners
    public final View.OnClickListener mCallback52;
    public final View.OnClickListener mCallback48;
    public final View.OnClickListener mCallback51;
    public final View.OnClickListener mCallback50;
    public final View.OnClickListener mCallback49;


    public MetronomeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the views in an array indexed by those
        // slots; the second constructor reads them back by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }
    public MetronomeDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (AppCompatSeekBar) bindings[6]
            , (SwitchMaterial) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (SwitchMaterial) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.bpmSeekBar.setTag(null);
        this.bpmDecrease.setTag(null);
        this.whiteKeyDecrease.setTag(null);
        this.whiteKeyCountText.setTag(null);
        this.whiteKeySeekBar.setTag(null);
        this.flagCSwitch.setTag(null);
        this.maxBpmText.setTag(null);
        this.whiteKeyMaxText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.modeDivider = (View) bindings[14];
        this.modeDivider.setTag(null);
        this.bpmText = (TextView) bindings[7];
        this.bpmText.setTag(null);
        this.modeText.setTag(null);
        this.minBpmText.setTag(null);
        this.whiteKeyMinText.setTag(null);
        this.bpmIncrease.setTag(null);
        this.whiteKeyIncrease.setTag(null);
        this.flagBSwitch.setTag(null);
        setRootTag(root);
        // The index given to each listener must match a case in onItemClick: 1 and 2 change the
        // white-key count, 3 and 4 the bpm, 5 the mode.
        this.mCallback52 = new IndexedClickListener(this, 5);
        this.mCallback48 = new IndexedClickListener(this, 1);
        this.mCallback51 = new IndexedClickListener(this, 4);
        this.mCallback50 = new IndexedClickListener(this, 3);
        this.mCallback49 = new IndexedClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings pass also sets up the static views
        // guarded by 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFlagA(Boolean FlagA) {
        this.flagA = FlagA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setFlagC(Boolean FlagC) {
        this.flagC = FlagC;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setWhiteKeyCount(Integer WhiteKeyCount) {
        this.whiteKeyCount = WhiteKeyCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMetronomeMode(Integer MetronomeMode) {
        this.metronomeMode = MetronomeMode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setBpm(Integer Bpm) {
        this.bpm = Bpm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setFlagB(Boolean FlagB) {
        this.flagB = FlagB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setEnjoyMode(PianoSettingsDialog EnjoyMode) {
        this.enjoyMode = EnjoyMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a setter that runs during
        // this pass sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one snapshot even if a setter
        // changes a field midway.
        java.lang.Boolean flagA = this.flagA;
        java.lang.Boolean flagB = this.flagB;
        java.lang.Integer bpm = this.bpm;
        java.lang.Integer whiteKeyCount = this.whiteKeyCount;
        java.lang.Boolean flagC = this.flagC;
        java.lang.Integer metronomeMode = this.metronomeMode;

        int flagAViewGONEViewVISIBLE = 0;
        int bpmProgress = 0;
        boolean flagAFlagC = false;
        java.lang.String whiteKeyCountLabel = null;
        int whiteKeyProgress = 0;
        boolean flagBViewModelA = false;
        java.lang.String bpmLabel = null;
        java.lang.String modeLabel = null;

        // Each test combines a variable's bit with 0x80, so a full rebind recomputes every value;
        // safeUnbox turns a null flagA into false, which makes the views GONE.
        if ((dirtyFlags & 0x81L) != 0L) {
            boolean flagAValue = ViewDataBinding.safeUnbox(flagA);
            dirtyFlags |= flagAValue
                    ? 0x200L
                    : 0x100L;
            flagAViewGONEViewVISIBLE = flagAValue
                ? View.VISIBLE
                : View.GONE;
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            flagBViewModelA = ViewDataBinding.safeUnbox(flagB);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            // Example: bpm 120 gives seek bar progress 70, since the bar runs from 0 to 200 and
            // stands for 50 to 250 bpm; the label is the localized prefix followed by "120 bpm".
            bpmLabel = bpmText.getResources().getString(R.string.metronome_bpm)
                    + bpm + " bpm";
            bpmProgress = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(bpm) - 50);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            // Example: a count of 20 gives progress 12 on a bar running from 0 to 44, which stands
            // for 8 to 52 keys.
            whiteKeyCountLabel = whiteKeyCountText.getResources().getString(R.string.white_key_visible_count)
                    + whiteKeyCount;
            whiteKeyProgress = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(whiteKeyCount) - 8);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            flagAFlagC = ViewDataBinding.safeUnbox(flagC);
        }
        // A null metronomeMode is unboxed to 0 before it is passed to toTimeSignature; the label
        // is the localized prefix followed by the returned name.
        if ((dirtyFlags & 0xa0L) != 0L) {
            java.lang.String modeName = PianoSettingsDialog.Companion.toTimeSignature(ViewDataBinding.safeUnbox(metronomeMode));
            modeLabel = modeText.getResources().getString(R.string.metronome_mode)
                    + modeName;
        }
        // Runs only on a full rebind and sets the seek bar maxima, the min and max labels, the
        // step button drawables and the click listeners. This block must come before the
        // setProgress calls below, because a SeekBar clamps progress to its current max, which
        // defaults to 100. For example, bpm 250 gives progress 200, which would be cut to 100 if
        // it were set first.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.bpmSeekBar.setMax(200);
            // Wiring: whiteKeyIncrease gets index 1, whiteKeyDecrease 2, bpmIncrease 3,
            // bpmDecrease 4 and modeText 5; the index alone decides which dialog method runs.
            this.bpmDecrease.setOnClickListener(mCallback51);
            // Each step button gets a normal and a pressed drawable through StateDrawableAdapter,
            // with every other slot null.
            StateDrawableAdapter.setStateDrawables(this.bpmDecrease, AppCompatResources.getDrawable(bpmDecrease.getContext(), R.drawable.btn_decrease), null, null, null, null, AppCompatResources.getDrawable(bpmDecrease.getContext(), R.drawable.btn_decrease_pressed), null);
            this.whiteKeyDecrease.setOnClickListener(mCallback49);
            StateDrawableAdapter.setStateDrawables(this.whiteKeyDecrease, AppCompatResources.getDrawable(whiteKeyDecrease.getContext(), R.drawable.btn_decrease), null, null, null, null, AppCompatResources.getDrawable(whiteKeyDecrease.getContext(), R.drawable.btn_decrease_pressed), null);
            this.whiteKeySeekBar.setMax(44);
            TextViewBindingAdapter.setText(this.maxBpmText, "250 bpm");
            TextViewBindingAdapter.setText(this.whiteKeyMaxText, "52");
            this.modeText.setOnClickListener(mCallback52);
            TextViewBindingAdapter.setText(this.minBpmText, "50 bpm");
            TextViewBindingAdapter.setText(this.whiteKeyMinText, "8");
            this.bpmIncrease.setOnClickListener(mCallback50);
            StateDrawableAdapter.setStateDrawables(this.bpmIncrease, AppCompatResources.getDrawable(bpmIncrease.getContext(), R.drawable.btn_plus), null, null, null, null, AppCompatResources.getDrawable(bpmIncrease.getContext(), R.drawable.btn_plus_pressed), null);
            this.whiteKeyIncrease.setOnClickListener(mCallback48);
            StateDrawableAdapter.setStateDrawables(this.whiteKeyIncrease, AppCompatResources.getDrawable(whiteKeyIncrease.getContext(), R.drawable.btn_plus), null, null, null, null, AppCompatResources.getDrawable(whiteKeyIncrease.getContext(), R.drawable.btn_plus_pressed), null);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            SeekBarBindingAdapter.setProgress(this.bpmSeekBar, bpmProgress);
            TextViewBindingAdapter.setText(this.bpmText, bpmLabel);
        }
        // When flagA is false or null, the bpm seek bar, its buttons and labels, the mode divider
        // and the mode text all become GONE, leaving the white-key controls, the two switches and
        // the title.
        if ((dirtyFlags & 0x81L) != 0L) {
            this.bpmSeekBar.setVisibility(flagAViewGONEViewVISIBLE);
            this.bpmDecrease.setVisibility(flagAViewGONEViewVISIBLE);
            this.maxBpmText.setVisibility(flagAViewGONEViewVISIBLE);
            this.modeDivider.setVisibility(flagAViewGONEViewVISIBLE);
            this.bpmText.setVisibility(flagAViewGONEViewVISIBLE);
            this.modeText.setVisibility(flagAViewGONEViewVISIBLE);
            this.minBpmText.setVisibility(flagAViewGONEViewVISIBLE);
            this.bpmIncrease.setVisibility(flagAViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            TextViewBindingAdapter.setText(this.whiteKeyCountText, whiteKeyCountLabel);
            SeekBarBindingAdapter.setProgress(this.whiteKeySeekBar, whiteKeyProgress);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.flagCSwitch, flagAFlagC);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(this.modeText, modeLabel);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.flagBSwitch, flagBViewModelA);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackIndex, View view) {
        switch(callbackIndex) {
            case 1: {
                // localize variables for thread safety
                PianoSettingsDialog enjoyMode = this.enjoyMode;
                if (enjoyMode != null) {
                    enjoyMode.increaseKeySize();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PianoSettingsDialog enjoyMode = this.enjoyMode;
                if (enjoyMode != null) {
                    enjoyMode.decreaseKeySize();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                PianoSettingsDialog enjoyMode = this.enjoyMode;
                if (enjoyMode != null) {
                    enjoyMode.decreaseBpm();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                PianoSettingsDialog enjoyMode = this.enjoyMode;
                if (enjoyMode != null) {
                    enjoyMode.increaseBpm();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                PianoSettingsDialog enjoyMode = this.enjoyMode;
                if (enjoyMode != null) {
                    enjoyMode.showModeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): flagA
        flag 1 (0x2L): flagB
        flag 2 (0x4L): bpm
        flag 3 (0x8L): whiteKeyCount
        flag 4 (0x10L): flagC
        flag 5 (0x20L): metronomeMode
        flag 6 (0x40L): enjoyMode
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): flagA is false
        flag 9 (0x200L): flagA is true
    flag mapping end*/
}
