/*
 * Binds a row of nine clickable ImageViews in a RelativeLayout to free-play controls. It swaps the
 * pedal, metronome and record icons by state, shows or hides one key, sets three icons from
 * supplied drawables and routes each click to a FreePlayModeActivity. Setters record a value in a
 * field and one dirty bit; executeBindings reads the bits, derives drawables and visibility, then
 * writes only the views whose inputs changed. Click listeners are IndexedClickListener instances
 * numbered 1 to 9 and attached on full refresh; onItemClick maps each number back to an activity
 * method and does nothing while no activity is set.
 */
package app.databinding;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.IndexedClickListener;

import bindingadapter.DrawableBindingAdapter;

import com.cyrilio.piano.base.BaseInstrumentActivity;
import com.cyrilio.piano.ui.freeplay.FreePlayModeActivity;
import com.mera.piano.R;

public class FreePlayControlsBinding extends PianoViewBinding implements IndexedClickListener.IndexClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout rootLayout;
    public final ImageView recordImage;
    /**
     * Each listener is built with its own number, which onItemClick switches on; executeBindings
     * decides which view gets which number.
     */
    public final View.OnClickListener callback1;
    public final View.OnClickListener callback9;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback3;
    /**
     * Bit meanings: 1 setIconDrawable, 2 setFirstEnabled, 4 setInstrumentState, 8
     * setSecondIconDrawable, 16 setThirdEnabled, 32 setSecondEnabled, 64 setActivity, 128
     * setTrailingIconDrawable, 0x100 full refresh. Higher bits are only ORed into executeBindings'
     * local copy.
     */
    public long mDirtyFlags = -1L;

    public FreePlayControlsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills ten slots: the root, the record image and eight key images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FreePlayControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked. Eight key-image slots go
        // to the superclass in this order; slot 0 (root) and slot 3 (record image) are kept here.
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
        this.keyImage1.setTag(null);
        this.keyImage2.setTag(null);
        this.keyImage3.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordImage = (ImageView) bindings[3];
        this.recordImage.setTag(null);
        this.keyImage4.setTag(null);
        this.keyImage5.setTag(null);
        this.keyImage6.setTag(null);
        this.keyImage7.setTag(null);
        this.keyImage8.setTag(null);
        setRootTag(root);
        // All nine listeners are created once and reused; executeBindings attaches them only when
        // bit 0x100 is set.
        this.callback1 = new IndexedClickListener(this, 1);
        this.callback9 = new IndexedClickListener(this, 9);
        this.callback5 = new IndexedClickListener(this, 5);
        this.callback4 = new IndexedClickListener(this, 4);
        this.callback6 = new IndexedClickListener(this, 6);
        this.callback7 = new IndexedClickListener(this, 7);
        this.callback2 = new IndexedClickListener(this, 2);
        this.callback8 = new IndexedClickListener(this, 8);
        this.callback3 = new IndexedClickListener(this, 3);
        // The full-refresh bit makes the first pass attach the listeners and compute every icon.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the setters' lock keeps a concurrent change from
        // being dropped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable secondIconDrawable = this.mSecondIconDrawable;
        Boolean secondEnabled = this.mSecondEnabled;
        BaseInstrumentActivity.InstrumentState instrumentState = this.mInstrumentState;
        Drawable trailingIconDrawable = this.mTrailingIconDrawable;
        Boolean firstEnabled = this.mFirstEnabled;
        Boolean thirdEnabled = this.mThirdEnabled;
        Drawable iconDrawable = this.mIconDrawable;
        boolean isRecording = false;

        // Bit 2 comes from setFirstEnabled, which stores into mSecondEnabled. safeUnbox turns null
        // into false, so null or false hides keyImage8 with GONE (8), and true shows it with
        // VISIBLE (0).
        long secondEnabledDirty = dirtyFlags & 0x102L;
        int keyImage8Visibility;
        if (secondEnabledDirty != 0L) {
            boolean secondEnabledValue = ViewDataBinding.safeUnbox(secondEnabled);
            if (secondEnabledDirty != 0L) {
                dirtyFlags |= secondEnabledValue ? 1024L : 512L;
            }
            if (!secondEnabledValue) {
                keyImage8Visibility = 8;
            } else {
                keyImage8Visibility = 0;
            }
        } else {
            keyImage8Visibility = 0;
        }

        // This is computed only when the state or full-refresh bit is set. Disabled marks 0x1000
        // and any other state marks 0x800, and the Playing test below keys on 0x800.
        long instrumentStateDirty = dirtyFlags & 0x104L;
        boolean instrumentStateDisabled;
        if (instrumentStateDirty != 0L) {
            instrumentStateDisabled = instrumentState == BaseInstrumentActivity.InstrumentState.Disabled;
            if (instrumentStateDirty != 0L) {
                if (instrumentStateDisabled) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            instrumentStateDisabled = false;
        }

        // Bit 16 comes from setThirdEnabled, which stores into mFirstEnabled; true picks the
        // pedal-down icon, and false or null picks pedal-up. The icon is loaded with keyImage6's
        // context.
        long firstEnabledDirty = dirtyFlags & 0x110L;
        Drawable pedalDrawable;
        if (firstEnabledDirty != 0L) {
            boolean pedalDown = ViewDataBinding.safeUnbox(firstEnabled);
            if (firstEnabledDirty != 0L) {
                dirtyFlags |= pedalDown ? 65536L : 32768L;
            }
            Context context;
            int drawableId;
            if (pedalDown) {
                context = keyImage6.getContext();
                drawableId = R.drawable.actionbar_pedal_down;
            } else {
                context = keyImage6.getContext();
                drawableId = R.drawable.actionbar_pedal_up;
            }
            pedalDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            pedalDrawable = null;
        }

        // Bit 32 comes from setSecondEnabled, which stores into mThirdEnabled; true picks
        // metronome-on, and false or null picks metronome-off for keyImage4.
        long thirdEnabledDirty = dirtyFlags & 0x120L;
        Drawable metronomeDrawable;
        if (thirdEnabledDirty != 0L) {
            boolean metronomeOn = ViewDataBinding.safeUnbox(thirdEnabled);
            if (thirdEnabledDirty != 0L) {
                dirtyFlags |= metronomeOn ? 262144L : 131072L;
            }
            Context context;
            int drawableId;
            if (metronomeOn) {
                context = keyImage4.getContext();
                drawableId = R.drawable.actionbar_metronome_on;
            } else {
                context = keyImage4.getContext();
                drawableId = R.drawable.actionbar_metronome_off;
            }
            metronomeDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            metronomeDrawable = null;
        }

        // recording is not possible while disabled or playing
        boolean recordDisabled;
        // Playing counts only when 0x800 was just set, that is, when the state is dirty and not
        // Disabled.
        if ((dirtyFlags & 0x800L) != 0L && instrumentState == BaseInstrumentActivity.InstrumentState.Playing) {
            recordDisabled = true;
        } else {
            recordDisabled = false;
        }
        // When the state is dirty, Disabled also disables recording. 0x4000 then marks disabled
        // and 0x2000 enabled, and only 0x2000 lets the recording check below run. When the state
        // is clean, recordDisabled stays false and no record icon is computed.
        long recordDisabledDirty = dirtyFlags & 0x104L;
        if (recordDisabledDirty != 0L) {
            if (instrumentStateDisabled) {
                recordDisabled = true;
            }
            if (recordDisabledDirty != 0L) {
                if (recordDisabled) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            recordDisabled = false;
        }

        // Traces: Recording leaves recording enabled, so isRecording becomes true and the stop
        // icon is chosen. A state that is neither Disabled, Playing nor Recording gives the plain
        // record icon. Playing and Disabled skip this block, leaving recordDrawable null until the
        // override below.
        long recordingDirty = dirtyFlags & 0x2000L;
        Drawable recordDrawable;
        if (recordingDirty != 0L) {
            if (instrumentState == BaseInstrumentActivity.InstrumentState.Recording) {
                isRecording = true;
            }
            if (recordingDirty != 0L) {
                dirtyFlags |= isRecording ? 1048576L : 524288L;
            }
            recordDrawable = AppCompatResources.getDrawable(recordImage.getContext(),
                    isRecording ? R.drawable.actionbar_record_stop : R.drawable.actionbar_record);
        } else {
            recordDrawable = null;
        }
        // The disabled icon overrides any earlier choice. When the state bits are clean,
        // recordDrawable is null, but the record image is not touched because its write below uses
        // this same mask.
        long recordImageDirty = 0x104L & dirtyFlags;
        if (recordImageDirty != 0L) {
            if (recordDisabled) {
                recordDrawable = AppCompatResources.getDrawable(recordImage.getContext(), R.drawable.actionbar_record_disable);
            }
        } else {
            recordDrawable = null;
        }

        // Listener mapping: keyImage1→1, keyImage2→6, keyImage3→7, recordImage→3, keyImage4→2,
        // keyImage5→8, keyImage6→9, keyImage7→4, keyImage8→5.
        if ((0x100L & dirtyFlags) != 0L) {
            keyImage1.setOnClickListener(callback1);
            keyImage2.setOnClickListener(callback6);
            keyImage3.setOnClickListener(callback7);
            recordImage.setOnClickListener(callback3);
            keyImage4.setOnClickListener(callback2);
            keyImage5.setOnClickListener(callback8);
            keyImage6.setOnClickListener(callback9);
            keyImage7.setOnClickListener(callback4);
            keyImage8.setOnClickListener(callback5);
        }
        if ((0x101L & dirtyFlags) != 0L) {
            // keyImage2 shows mSecondIconDrawable, which setIconDrawable stores.
            DrawableBindingAdapter.bindDrawable(keyImage2, secondIconDrawable, null, null, null);
        }
        if (recordImageDirty != 0L) {
            ImageViewBindingAdapter.setImageDrawable(recordImage, recordDrawable);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(keyImage4, metronomeDrawable);
        }
        if ((0x180L & dirtyFlags) != 0L) {
            // keyImage5 shows mIconDrawable, which setTrailingIconDrawable stores.
            DrawableBindingAdapter.bindDrawable(keyImage5, iconDrawable, null, null, null);
        }
        if ((dirtyFlags & 0x110L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(keyImage6, pedalDrawable);
        }
        if ((0x102L & dirtyFlags) != 0L) {
            // keyImage8's visibility and its drawable below use separate masks, so changing one
            // leaves the other alone.
            keyImage8.setVisibility(keyImage8Visibility);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            DrawableBindingAdapter.bindDrawable(keyImage8, trailingIconDrawable, null, null, null);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads mActivity and skips the call when it is null; unknown numbers fall
        // through to default and are ignored. Numbers 5 and 6 both call onPluginClick, with false
        // for keyImage8's listener and true for keyImage2's.
        switch (position) {
            case 5: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity5C = freePlayModeActivity != null;
                if (freePlayModeActivity5C) {
                    freePlayModeActivity.onPluginClick(false);
                }

                break;
            }
            case 1: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity1C = freePlayModeActivity != null;
                if (freePlayModeActivity1C) {
                    freePlayModeActivity.handleBackClick();
                }
                break;
            }
            case 6: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity6C = freePlayModeActivity != null;
                if (freePlayModeActivity6C) {
                    freePlayModeActivity.onPluginClick(true);
                }
                break;
            }
            case 2: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity2C = freePlayModeActivity != null;
                if (freePlayModeActivity2C) {
                    freePlayModeActivity.onMetronomeClick();
                }
                break;
            }
            case 7: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity7C = freePlayModeActivity != null;
                if (freePlayModeActivity7C) {
                    freePlayModeActivity.showKeyLabelDialog();
                }
                break;
            }
            case 3: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity3C = freePlayModeActivity != null;
                if (freePlayModeActivity3C) {
                    freePlayModeActivity.onRecordClick();
                }
                break;
            }
            case 9: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity9C = freePlayModeActivity != null;
                if (freePlayModeActivity9C) {
                    freePlayModeActivity.onSustainClick();
                }
                break;
            }
            case 4: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity4C = freePlayModeActivity != null;
                if (freePlayModeActivity4C) {
                    freePlayModeActivity.onSettingsClick();
                }
                break;
            }
            case 8: {
                FreePlayModeActivity freePlayModeActivity = this.mActivity;
                boolean freePlayModeActivity8C = freePlayModeActivity != null;
                if (freePlayModeActivity8C) {
                    freePlayModeActivity.onModeClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no child bindings, so only its own flags count.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 selects every mask in executeBindings, including the listener
            // attachment.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public void setActivity(FreePlayModeActivity Activity) {
        // No view computation reads mActivity, and bit 64 appears in no mask. A new activity
        // therefore changes no view and is only used at the next click.
        this.mActivity = Activity;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIconDrawable(Drawable iconDrawable) {
        // The value is stored into mSecondIconDrawable under bit 1 and ends up on keyImage2.
        this.mSecondIconDrawable = iconDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setFirstEnabled(Boolean firstEnabled) {
        // The value is stored into mSecondEnabled under bit 2 and controls keyImage8's visibility.
        this.mSecondEnabled = firstEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setSecondEnabled(Boolean secondEnabled) {
        // The value is stored into mThirdEnabled under bit 32 and chooses keyImage4's metronome
        // icon.
        this.mThirdEnabled = secondEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setTrailingIconDrawable(Drawable trailingIconDrawable) {
        // The value is stored into mIconDrawable under bit 128 and ends up on keyImage5.
        this.mIconDrawable = trailingIconDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setThirdEnabled(Boolean thirdEnabled) {
        // The value is stored into mFirstEnabled under bit 16 and chooses keyImage6's pedal icon.
        this.mFirstEnabled = thirdEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setInstrumentState(BaseInstrumentActivity.InstrumentState InstrumentState) {
        // Bit 4 makes executeBindings recompute the record icon from this state.
        this.mInstrumentState = InstrumentState;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSecondIconDrawable(Drawable secondIconDrawable) {
        // The value is stored into mTrailingIconDrawable under bit 8 and becomes keyImage8's
        // drawable.
        this.mTrailingIconDrawable = secondIconDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
}
