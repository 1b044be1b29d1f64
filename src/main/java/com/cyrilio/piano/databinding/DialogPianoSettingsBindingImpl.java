/*
 * Binds a settings dialog layout (a bpm row, a key-size row, two switches and a mode label) to
 * seven bindable values and to click actions on a PianoSettingsDialogFragment. Each setter stores
 * its value, ORs its bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings takes and clears the bits, works out text, progress and visibility for the
 * changed values only, and then applies them to the views. One-time setup (seek-bar maxima, fixed
 * end labels, click listeners and button images) runs only when the initial-bind bit 0x80 is
 * present. Clicks on five views reach onCallbackClick with a source id and are forwarded to the
 * bound fragment.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mera.piano.R;

import binding.ViewStyler;

public class DialogPianoSettingsBindingImpl extends DialogPianoSettingsBinding implements BindingClickListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is located by id, into slot 17, and it is the fourth view argument
        // given to the superclass.
        sViewsWithIds.put(R.id.dialog_title, 17);
    }
    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView bpmLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public DialogPianoSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18-slot array (indices 0 to 17) matches the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogPianoSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[16]
            );
        this.bpmSeekBar.setTag(null);
        this.bpmDecreaseButton.setTag(null);
        this.keySizeDecreaseButton.setTag(null);
        this.keySizeLabel.setTag(null);
        this.keySizeSeekBar.setTag(null);
        this.lockedSwitch.setTag(null);
        this.bpmMaxLabel.setTag(null);
        this.keySizeMaxLabel.setTag(null);
        // Three views have no field in the superclass and are held here: the root ScrollView, the
        // divider and the bpm label. The divider and the bpm label are hidden together with the
        // other metronome controls.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.divider = (android.view.View) bindings[14];
        this.divider.setTag(null);
        this.bpmLabel = (android.widget.TextView) bindings[7];
        this.bpmLabel.setTag(null);
        this.modeText.setTag(null);
        this.bpmMinLabel.setTag(null);
        this.keySizeMinLabel.setTag(null);
        this.bpmIncreaseButton.setTag(null);
        this.keySizeIncreaseButton.setTag(null);
        this.vibratorSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new BindingClickListener(this, 5);
        mCallback15 = new BindingClickListener(this, 1);
        mCallback12 = new BindingClickListener(this, 2);
        mCallback18 = new BindingClickListener(this, 3);
        mCallback13 = new BindingClickListener(this, 4);
        // The all-ones initial flags are replaced here by 0x80 alone. Every mask tested in
        // executeBindings includes 0x80, so the first pass still computes and applies every value,
        // using null-derived defaults for anything not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending value bits, which is harmless because 0x80 alone
                // makes every block in executeBindings run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to one setter. Any other id returns false, and a value of the wrong boxed
        // type fails at its cast.
        if (63 == variableId) {
            setMetronome((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setVibrator((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setBpm((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setKeySize((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setFragment((com.cyrilio.piano.ui.common.PianoSettingsDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVibrator(@Nullable java.lang.Boolean Vibrator) {
        // Each setter writes its field before setting its bit, so a pass that finds the bit also
        // finds the value. Bit 0x40 has no block in executeBindings, because clicks read
        // this.fragment at the moment they happen.
        this.vibrator = Vibrator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMetronome(@Nullable java.lang.Boolean Metronome) {
        this.metronome = Metronome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setKeySize(@Nullable java.lang.Integer KeySize) {
        this.keySize = KeySize;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBpm(@Nullable java.lang.Integer Bpm) {
        this.bpm = Bpm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLocked(@Nullable java.lang.Boolean Locked) {
        this.locked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable java.lang.Integer Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.cyrilio.piano.ui.common.PianoSettingsDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter that runs mid-pass set
            // new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean metronome = this.metronome;
        java.lang.Boolean vibrator = this.vibrator;
        java.lang.Integer bpm = this.bpm;
        java.lang.Integer keySize = this.keySize;
        java.lang.Boolean locked = this.locked;
        java.lang.Integer mode = this.mode;
        // These defaults remain only for blocks skipped on this pass. The matching view updates
        // further down are skipped under the same masks, so a default is never written to a view.
        int metronomeVisibility = 0;
        boolean metronomeOn = false;
        boolean vibratorChecked = false;
        java.lang.String bpmText = null;
        int bpmProgress = 0;
        java.lang.String keySizeText = null;
        int keySizeProgress = 0;
        boolean lockedChecked = false;
        java.lang.String modeLabel = null;

        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox turns a null metronome into false, so an unset metronome counts as off. A
            // visibility of 0 is View.VISIBLE.
            metronomeOn = androidx.databinding.ViewDataBinding.safeUnbox(metronome);
            if((dirtyFlags & 0x81L) != 0) {
                // Records the metronome branch in the local copy of the flags only; mDirtyFlags
                // itself is not touched.
                dirtyFlags |= metronomeOn ? 0x200L : 0x100L;
            }
            // metronome controls are hidden while the metronome is off
            metronomeVisibility = metronomeOn ? 0 : View.GONE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // A null vibrator becomes false, which leaves the switch unchecked.
            vibratorChecked = androidx.databinding.ViewDataBinding.safeUnbox(vibrator);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The label is the resource string, then the raw bpm value, then "ms". A null bpm is
            // concatenated as the text "null", while the progress below treats it as 0.
            java.lang.String bpmPrefix = this.bpmLabel.getResources().getString(R.string.metronome_bpm) + bpm;
            // Worked example: bpm 120 gives progress 70 on a bar whose max is 200. The bar
            // therefore spans 50 to 250, matching the fixed 50ms and 250ms labels.
            int bpmValue = androidx.databinding.ViewDataBinding.safeUnbox(bpm);
            bpmText = bpmPrefix + "ms";
            // the seek bar starts at 50
            bpmProgress = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(bpmValue - 50));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Worked example: keySize 20 gives progress 12 out of a max of 44, so the bar covers 8
            // to 52 as the fixed labels show. A null keySize is shown as "null" in the text and
            // counted as 0 for the progress.
            keySizeText = this.keySizeLabel.getResources().getString(R.string.white_key_visible_count) + keySize;
            // the seek bar starts at 8
            keySizeProgress = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(keySize) - 8));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null locked value becomes false, which leaves the switch off.
            lockedChecked = androidx.databinding.ViewDataBinding.safeUnbox(locked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The mode number, or 0 if unset, is turned into display text by the fragment
            // companion's formatMode and appended to the mode resource string.
            java.lang.String modeName = com.cyrilio.piano.ui.common.PianoSettingsDialogFragment.Companion.formatMode(androidx.databinding.ViewDataBinding.safeUnbox(mode));
            modeLabel = this.modeText.getResources().getString(R.string.metronome_mode) + modeName;
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // The maximum must be set before the progress updates further down in this same pass,
            // because ProgressBar clamps progress to its current max. A bpm of 200 needs progress
            // 150, which is above the default max of 100.
            this.bpmSeekBar.setMax(200);
            this.bpmDecreaseButton.setOnClickListener(mCallback13);
            // Each image button gets a normal and a pressed drawable through AppCompatResources;
            // the other ViewStyler arguments are null.
            ViewStyler.setButtonDrawables(this.bpmDecreaseButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bpmDecreaseButton.getContext(), R.drawable.btn_decrease), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bpmDecreaseButton.getContext(), R.drawable.btn_decrease_pressed), null);
            this.keySizeDecreaseButton.setOnClickListener(mCallback12);
            ViewStyler.setButtonDrawables(this.keySizeDecreaseButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.keySizeDecreaseButton.getContext(), R.drawable.btn_decrease), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.keySizeDecreaseButton.getContext(), R.drawable.btn_decrease_pressed), null);
            this.keySizeSeekBar.setMax(44);
            // These fixed end labels must stay in step with the offsets and maxima: 50 plus 200
            // gives 250, and 8 plus 44 gives 52.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpmMaxLabel, "250ms");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keySizeMaxLabel, "52");
            this.modeText.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpmMinLabel, "50ms");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keySizeMinLabel, "8");
            this.bpmIncreaseButton.setOnClickListener(mCallback18);
            ViewStyler.setButtonDrawables(this.bpmIncreaseButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bpmIncreaseButton.getContext(), R.drawable.btn_plus), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.bpmIncreaseButton.getContext(), R.drawable.btn_plus_pressed), null);
            this.keySizeIncreaseButton.setOnClickListener(mCallback15);
            ViewStyler.setButtonDrawables(this.keySizeIncreaseButton, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.keySizeIncreaseButton.getContext(), R.drawable.btn_plus), null, null, null, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.keySizeIncreaseButton.getContext(), R.drawable.btn_plus_pressed), null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.bpmSeekBar, bpmProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bpmLabel, bpmText);
        }
        // All eight bpm-related views share one visibility value, so a view added to the metronome
        // group has to be added here as well.
        if ((dirtyFlags & 0x81L) != 0) {
            this.bpmSeekBar.setVisibility(metronomeVisibility);
            this.bpmDecreaseButton.setVisibility(metronomeVisibility);
            this.bpmMaxLabel.setVisibility(metronomeVisibility);
            this.divider.setVisibility(metronomeVisibility);
            this.bpmLabel.setVisibility(metronomeVisibility);
            this.modeText.setVisibility(metronomeVisibility);
            this.bpmMinLabel.setVisibility(metronomeVisibility);
            this.bpmIncreaseButton.setVisibility(metronomeVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keySizeLabel, keySizeText);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.keySizeSeekBar, keySizeProgress);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lockedSwitch, lockedChecked);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeText, modeLabel);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vibratorSwitch, vibratorChecked);
        }
    }
    // dispatches clicks by the source id given to each listener
    @Override
    public final void onCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads this.fragment when the click happens. If no fragment is bound the click
        // is dropped, and a source id not listed here is ignored.
        switch(sourceId) {
            case 1: {
                com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.increaseKeySize();
                }
                break;
            }
            case 2: {
                com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.decreaseKeySize();
                }
                break;
            }
            case 3: {
                com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.increaseBpm();
                }
                break;
            }
            case 4: {
                com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.decreaseBpm();
                }
                break;
            }
            case 5: {
                com.cyrilio.piano.ui.common.PianoSettingsDialogFragment fragment = this.fragment;

                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.showModePicker();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 metronome, 0x2 vibrator, 0x4 bpm, 0x8 keySize, 0x10 locked,
    // 0x20 mode, 0x40 fragment, 0x80 initial bind, 0x100/0x200 metronome off/on
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
