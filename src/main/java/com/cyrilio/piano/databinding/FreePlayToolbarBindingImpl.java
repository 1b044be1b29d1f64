/*
 * Connects a toolbar layout of ten views to eight settable values (three drawables, three Boolean
 * flags, a play state and an activity), and passes clicks on its nine image views to the activity.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. Later,
 * executeBindings takes a copy of the bits and clears them, works out icons and visibility only
 * for the groups whose bits are set, and pushes the results to the views. Clicks come in through
 * BindingClickListener objects, each holding a fixed id, and _internalCallbackOnClick dispatches
 * them to the current activity. A click does nothing while the activity is null.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.base.BaseNetworkCheckingActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.mera.piano.R;

import binding.ImageBindings;

/**
 * Implements BindingClickListener.Callback so that every listener created in the constructor
 * reports back to this one object, carrying its own numeric id.
 */
public class FreePlayToolbarBindingImpl extends FreePlayToolbarBinding implements BindingClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Asks mapBindings to fill a ten-slot array from the root. Both the include table and the id
     * table are null here. Slot 0 is the root RelativeLayout and slot 3 is the ImageView kept
     * locally as mboundView3.
     */
    public FreePlayToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FreePlayToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must stay in the order of the parent
        // constructor's parameters, because reordering them would silently swap which view each
        // inherited field refers to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        // The views have now been captured, so the tags used to find them are cleared.
        this.iconView1.setTag(null); 
        this.iconView2.setTag(null); 
        this.iconView3.setTag(null); 
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null); 
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null); 
        this.iconView4.setTag(null); 
        this.iconView5.setTag(null); 
        this.iconView6.setTag(null); 
        this.iconView7.setTag(null); 
        this.iconView8.setTag(null); 
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback3 = new BindingClickListener(this, 3);
        // This must come last so that the first pass sees the full-rebind bit. That bit is what
        // attaches the click listeners and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any bits with 0x100 alone. Every group
                // mask in executeBindings includes 0x100, so a full rebind runs every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from any setter call or invalidateAll until executeBindings clears the
        // flags.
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
        if (11 == variableId) {
            setTitleDrawable((Drawable) variable);
        }
        else if (19 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (54 == variableId) {
            setInstrument((BaseInstrumentActivity.PlayState) variable);
        }
        else if (61 == variableId) {
            setHighlightDrawable((Drawable) variable);
        }
        else if (25 == variableId) {
            setHintVisible((Boolean) variable);
        }
        else if (23 == variableId) {
            setSoundEnabled((Boolean) variable);
        }
        else if (12 == variableId) {
            setActivity((FreePlayModeActivity) variable);
        }
        else if (35 == variableId) {
            setBackgroundDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleDrawable(@Nullable Drawable TitleDrawable) {
        this.mTitleDrawable = TitleDrawable;
        // The lock is held only around the flag update. This lets executeBindings read and clear
        // the flags atomically against concurrent setters.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setInstrument(@Nullable BaseInstrumentActivity.PlayState Instrument) {
        this.mInstrument = Instrument;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHighlightDrawable(@Nullable Drawable HighlightDrawable) {
        this.mHighlightDrawable = HighlightDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setHintVisible(@Nullable Boolean HintVisible) {
        this.mHintVisible = HintVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSoundEnabled(@Nullable Boolean SoundEnabled) {
        this.mSoundEnabled = SoundEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FreePlayModeActivity Activity) {
        // The activity bit 0x40 is in no group mask, so changing the activity alone updates no
        // view. Click handlers read mActivity fresh at click time instead.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable Drawable BackgroundDrawable) {
        this.mBackgroundDrawable = BackgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Drawable titleDrawable = mTitleDrawable;
        Boolean selected = mSelected;
        BaseInstrumentActivity.PlayState instrument = mInstrument;
        Drawable highlightDrawable = mHighlightDrawable;
        Boolean hintVisible = mHintVisible;
        Boolean soundEnabled = mSoundEnabled;
        Drawable backgroundDrawable = mBackgroundDrawable;
        int selectedVisibility = 0;
        boolean instrumentDisabled = false;
        Drawable pedalDrawable = null;
        Drawable metronomeDrawable = null;
        boolean recordDisabled = false;
        Drawable recordDrawable = null;

        // Runs when selected changed or a full rebind is pending. safeUnbox turns a null Boolean
        // into false, so a null selected hides iconView8 with GONE.
        if ((dirtyFlags & 0x102L) != 0) {
            // read selected
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x102L) != 0) {
                if(selectedValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read selected ? View.VISIBLE : View.GONE
            selectedVisibility = ((selectedValue) ? (View.VISIBLE) : (View.GONE));
        }
        // This compares with ==, so a null instrument counts as not Disabled.
        if ((dirtyFlags & 0x104L) != 0) {
            // read instrument == Disabled
            instrumentDisabled = (instrument) == (BaseInstrumentActivity.PlayState.Disabled);
            if((dirtyFlags & 0x104L) != 0) {
                if(instrumentDisabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // A null hintVisible unboxes to false, which gives the pedal-up drawable for iconView6.
        if ((dirtyFlags & 0x110L) != 0) {
            // read hintVisible
            boolean hintVisibleValue = ViewDataBinding.safeUnbox(hintVisible);
            if((dirtyFlags & 0x110L) != 0) {
                if(hintVisibleValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            // read hintVisible ? actionbar_pedal_down : actionbar_pedal_up
            pedalDrawable = hintVisibleValue ? AppCompatResources.getDrawable(iconView6.getContext(), R.drawable.actionbar_pedal_down) : AppCompatResources.getDrawable(iconView6.getContext(), R.drawable.actionbar_pedal_up);
        }
        // A null soundEnabled unboxes to false, which gives the metronome-off drawable for
        // iconView4.
        if ((dirtyFlags & 0x120L) != 0) {
            // read soundEnabled
            boolean soundEnabledValue = ViewDataBinding.safeUnbox(soundEnabled);
            if((dirtyFlags & 0x120L) != 0) {
                if(soundEnabledValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read soundEnabled ? actionbar_metronome_on : actionbar_metronome_off
            metronomeDrawable = soundEnabledValue ? AppCompatResources.getDrawable(iconView4.getContext(), R.drawable.actionbar_metronome_on) : AppCompatResources.getDrawable(iconView4.getContext(), R.drawable.actionbar_metronome_off);
        }
        // The record button is disabled when the state is Disabled or Playing. The Playing test is
        // reached only after bit 0x800 was set for the not-Disabled case. For example, Playing
        // gives instrumentDisabled false, then 0x800 is set, then Playing matches, so
        // recordDisabled is true and 0x4000 is set.
        if ((dirtyFlags & 0x104L) != 0) {
            // read instrument == Disabled || instrument == Playing
            recordDisabled = instrumentDisabled || ((dirtyFlags & 0x800L) != 0 && (instrument) == (BaseInstrumentActivity.PlayState.Playing));
            if((dirtyFlags & 0x104L) != 0) {
                if(recordDisabled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Bit 0x2000 is set only when recordDisabled is false, so this branch picks the enabled
        // icon. Recording gives the stop icon, and any other state (including null) gives the
        // plain record icon.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read instrument == Recording
            boolean instrumentRecording = (instrument) == (BaseInstrumentActivity.PlayState.Recording);
            if((dirtyFlags & 0x2000L) != 0) {
                if(instrumentRecording) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read instrument == Recording ? actionbar_record_stop : actionbar_record
            recordDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), instrumentRecording ? R.drawable.actionbar_record_stop : R.drawable.actionbar_record);
        }
        // This is exclusive with the branch above, since 0x2000 and 0x4000 come from opposite
        // sides of the same test. A disabled state always ends up with the disabled record
        // drawable.
        if ((dirtyFlags & 0x104L) != 0) {
            if (recordDisabled) {
                recordDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.actionbar_record_disable);
            }
        }
        // The listener objects are final and never change, so they are attached only on a full
        // rebind. Pairs are: iconView2 with id 6 (toggle true), iconView8 with id 5 (toggle
        // false), and iconView6 with id 9 (pedal).
        if ((dirtyFlags & 0x100L) != 0) {
            this.iconView1.setOnClickListener(mCallback1);
            this.iconView2.setOnClickListener(mCallback6);
            this.iconView3.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback3);
            this.iconView4.setOnClickListener(mCallback2);
            this.iconView5.setOnClickListener(mCallback8);
            this.iconView6.setOnClickListener(mCallback9);
            this.iconView7.setOnClickListener(mCallback4);
            this.iconView8.setOnClickListener(mCallback5);
        }
        // The title drawable goes to iconView2's background through ImageBindings.setBackground,
        // with the three trailing arguments passed as null.
        if ((dirtyFlags & 0x101L) != 0) {
            ImageBindings.setBackground(this.iconView2, titleDrawable, null, null, null);
        }
        // This runs on any instrument change, because recordDrawable is recomputed whenever mask
        // 0x104 is set.
        if ((dirtyFlags & 0x104L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, recordDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView4, metronomeDrawable);
        }
        // The background drawable is applied to iconView5 only when its own bit or a full rebind
        // is pending.
        if ((dirtyFlags & 0x180L) != 0) {
            ImageBindings.setBackground(this.iconView5, backgroundDrawable, null, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView6, pedalDrawable);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // This uses the VISIBLE or GONE value computed from selected. GONE also removes
            // iconView8 from the layout, not just hides it.
            this.iconView8.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // iconView8 gets both its visibility from selected and its background from the
            // highlight drawable, each gated by its own bit.
            ImageBindings.setBackground(this.iconView8, highlightDrawable, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __fieldId, View __var) {
        // __fieldId is the id given to each BindingClickListener. Every case copies mActivity into
        // a local once, so a concurrent setActivity cannot null it between the check and the call.
        switch(__fieldId) {
            case 1 : {
                // localize variables for thread safety
                // activity
                BaseNetworkCheckingActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onBackClick();
                }
                break;
            }
            case 9 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onPedalClick();
                }
                break;
            }
            case 5 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    // Ids 5 and 6 share onToggleIconClick. Id 5 comes from iconView8 and passes
                    // false, while id 6 comes from iconView2 and passes true.
                    activity.onToggleIconClick(false);
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onIconView7Click();
                }
                break;
            }
            case 6 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onToggleIconClick(true);
                }
                break;
            }
            case 7 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onIconView3Click();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onMetronomeClick();
                }
                break;
            }
            case 8 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    activity.onIconView5Click();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // activity
                FreePlayModeActivity activity = mActivity;
                // activity != null
                boolean activityNotNull = false;

                activityNotNull = (activity) != (null);
                if (activityNotNull) {

                    // Id 3 belongs to mboundView3, the record button. The handler is still called
                    // when the button shows its disabled drawable.
                    activity.onRecordClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleDrawable
        flag 1 (0x2L): selected
        flag 2 (0x4L): instrument
        flag 3 (0x8L): highlightDrawable
        flag 4 (0x10L): hintVisible
        flag 5 (0x20L): soundEnabled
        flag 6 (0x40L): activity
        flag 7 (0x80L): backgroundDrawable
        flag 8 (0x100L): full rebind
    flag mapping end*/
}
