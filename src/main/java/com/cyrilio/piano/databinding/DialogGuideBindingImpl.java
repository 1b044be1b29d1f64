/*
 * Keeps the guide dialog's views in step with two variables: a GuideDialogFragment and a nullable
 * Boolean enabled flag. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views that depend on them. The enabled flag drives the title text, which of two images shows,
 * the text and tint colours, and whether the switch and radio buttons accept input. Clicks on
 * three views come back through _internalCallbackOnClick, which reads the current fragment at that
 * moment, so setting the fragment changes no view.
 */
package com.cyrilio.piano.databinding;

import callback.BindingClickListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

import bindingadapter.ViewStyler;

public class DialogGuideBindingImpl extends DialogGuideBinding implements BindingClickListener.Callback {

    /**
     * Both lookups are null because every view this binding needs is found by the tag it carries
     * in the layout, not by resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits are 0x1 for the fragment, 0x2 for enabled and 0x4 for a full refresh.
     * The field starts at -1, with all bits set, until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * The three listeners are built once in the constructor, each with its own source id, and are
     * attached to views only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mFirstClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSecondClickListener;
    @Nullable
    public final android.view.View.OnClickListener mThirdClickListener;

    public DialogGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 11, so slots 0 to 10 hold the root and each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            );
        // Each setTag(null) drops the tag the view carried so that mapBindings could find it.
        this.switchContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.guideSwitch.setTag(null);
        this.radioContainer.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        setRootTag(root);
        // listeners
        mFirstClickListener = new BindingClickListener(this, 1);
        mSecondClickListener = new BindingClickListener(this, 2);
        mThirdClickListener = new BindingClickListener(this, 3);
        // Runs last so that the first pass, with bit 0x4, attaches listeners and drawables only
        // after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit, because 0x4 alone passes both the 0x4 and the 0x6
            // tests in executeBindings and so covers every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setter, until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13 and 20, so the caller can tell the variable was
        // not taken; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setFragment((com.cyrilio.piano.ui.songs.GuideDialogFragment) variable);
        }
        else if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.cyrilio.piano.ui.songs.GuideDialogFragment Fragment) {
        // The fragment sets only bit 0x1, which no branch in executeBindings tests; its value is
        // read on each click instead.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property id 20 are told at once, while the view update waits for the
        // requested rebind.
        notifyPropertyChanged(20);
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
            // Copying and zeroing the bits inside the lock means a setter called during this pass
            // marks a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        int viewEnabled_mboundView6Color = 0;
        int viewEnabled_staffSwitchOnColor = 0;
        boolean enabled1 = false;
        int viewEnabled_staffSwitchColor = 0;
        java.lang.String textViewEnabledGetStringR_string_guide_drop_ballR_string_guide_staff = null;
        int viewEnabled_staffSwitchOffColor = 0;
        int viewEnabled_mboundView5Visibility = 0;
        int viewEnabled_mboundView3Visibility = 0;
        boolean enabledSafeUnbox = false;

        // Mask 0x6 fires when enabled changed (0x2) or on a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // read enabled.toBoolean()
            enabledSafeUnbox = ViewDataBinding.safeUnbox(enabled);

            // read enabled ? R.string.guide_drop_ball : R.string.guide_staff
            textViewEnabledGetStringR_string_guide_drop_ballR_string_guide_staff = ((enabledSafeUnbox) ? (mboundView1.getResources().getString(R.string.guide_drop_ball)) : (mboundView1.getResources().getString(R.string.guide_staff)));
            if((dirtyFlags & 0x6L) != 0) {
                // Example: enabled true gives the text guide_drop_ball, mboundView3 GONE and
                // mboundView5 VISIBLE, with every colour guide_disable and enabled1 false, so the
                // switch and both radio buttons stop taking input. False or null gives
                // guide_staff, the reverse visibilities, white colours and enabled controls.
                if(enabledSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // read enabled ? @color/guide_disable : @android:color/white
            viewEnabled_staffSwitchColor = ((enabledSafeUnbox) ? (getColorFromResource(guideSwitch, R.color.guide_disable)) : (getColorFromResource(guideSwitch, android.R.color.white)));
            // read enabled ? View.VISIBLE : View.GONE
            viewEnabled_mboundView5Visibility = ((enabledSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            // read enabled ? View.GONE : View.VISIBLE
            viewEnabled_mboundView3Visibility = ((enabledSafeUnbox) ? (View.GONE) : (View.VISIBLE));
            // read enabled ? @color/guide_disable : @android:color/white
            viewEnabled_staffSwitchOffColor = ((enabledSafeUnbox) ? (getColorFromResource(firstRadioButton, R.color.guide_disable)) : (getColorFromResource(firstRadioButton, android.R.color.white)));
            // read enabled ? @color/guide_disable : @android:color/white
            viewEnabled_mboundView6Color = ((enabledSafeUnbox) ? (getColorFromResource(mboundView6, R.color.guide_disable)) : (getColorFromResource(mboundView6, android.R.color.white)));
            // read enabled ? @color/guide_disable : @android:color/white
            viewEnabled_staffSwitchOnColor = ((enabledSafeUnbox) ? (getColorFromResource(secondRadioButton, R.color.guide_disable)) : (getColorFromResource(secondRadioButton, android.R.color.white)));
            // read !enabled.toBoolean()
            enabled1 = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!enabledSafeUnbox));
        }
        // Only a full refresh sets these, because the listeners and the two drawables depend on no
        // variable, so later setter calls skip them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.switchContainer.setOnClickListener(mSecondClickListener);
            this.mboundView10.setOnClickListener(mThirdClickListener);
            // Passes guide_button_def as the first drawable and guide_button_on as the sixth, with
            // null in the other five slots.
            ViewStyler.setCompoundDrawables(this.mboundView10,  androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.guide_button_def),
                                       null,
                                       null,
                                       null,
                                       null,
                                       androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.guide_button_on),
                                       null);
            this.radioContainer.setOnClickListener(mFirstClickListener);
        }
        // Applies the values worked out above; the same 0x6 test guarantees they were computed in
        // this pass and are not the zero defaults.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewEnabledGetStringR_string_guide_drop_ballR_string_guide_staff);
            this.mboundView3.setVisibility(viewEnabled_mboundView3Visibility);
            this.mboundView5.setVisibility(viewEnabled_mboundView5Visibility);
            this.mboundView6.setTextColor(viewEnabled_mboundView6Color);
            this.guideSwitch.setEnabled(enabled1);
            this.guideSwitch.setTextColor(viewEnabled_staffSwitchColor);
            this.firstRadioButton.setEnabled(enabled1);
            this.firstRadioButton.setTextColor(viewEnabled_staffSwitchOffColor);
            this.secondRadioButton.setEnabled(enabled1);
            this.secondRadioButton.setTextColor(viewEnabled_staffSwitchOnColor);
            // setButtonTintList exists only from API 21, so older devices keep the radio buttons'
            // default tint while still getting the text colour.
            if(getBuildSdkInt() >= 21) {
                this.firstRadioButton.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewEnabled_staffSwitchOffColor));
                this.secondRadioButton.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewEnabled_staffSwitchOnColor));
            }
        }
    }

    /**
     * Receives the source id each listener was built with; ids other than 1 to 3 fall through the
     * switch and nothing happens.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyrilio.piano.ui.songs.GuideDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // 1 is radioContainer and turns the switch off. 2 is switchContainer and turns it on.
        // 3 is mboundView10 and starts enjoy mode. With no fragment set, a click does nothing.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setSwitchOff();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.setSwitchOn();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.startEnjoyMode();
                }
                break;
            }
        }
    }
}
