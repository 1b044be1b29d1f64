/*
 * Binds one external MIDI device to a list row. setDevice (or setVariable with id 5) stores the
 * device, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under a lock, reads the device's getters, builds
 * three display strings and writes them into the row's text views. The static view-id map and the
 * slot order used in the constructor must agree with the array that mapBindings fills from the
 * layout.
 */
package com.cyrilio.piano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.cyrilio.piano.widget.SquareImageView;
import com.mera.piano.R;

public class RecyclerExternalDeviceBindingImpl extends RecyclerExternalDeviceBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The icon has an id but no binding expression, so it is listed here and mapBindings
        // stores it in slot 4 of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public RecyclerExternalDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 is the length of the bindings array: slots 0 to 4, one per view that mapBindings
        // collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerExternalDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots must match the layout: 1 is the name, 4 the icon, 3 the status text and 2
        // the subtitle. Slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (SquareImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags that mapBindings used to find the bound views are cleared once each view is
        // captured. setRootTag then attaches this binding to the root view.
        this.deviceName.setTag(null);
        this.deviceSubtitle.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceStatus.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no device is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with only the
                // invalidate-all bit. The 0x3 mask in executeBindings still matches that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setters and executeBindings use, so a
            // half-updated value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setDevice passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setDevice((ExternalMidiDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable ExternalMidiDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so setting a device right after
            // construction still gets a full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The device is not observed field by field, so no field change ever requires a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setDevice that races with this pass sets
        // 0x1 again and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceGetVersion = null;
        ExternalMidiDevice Device = this.mDevice;
        String deviceGetManufacturer = null;
        String deviceGetSerialNumber = null;
        String deviceGetName = null;
        String deviceGetProduct = null;
        String deviceManufacturerDevice = null;
        String deviceDescriptionText = null;
        String deviceNameVersion = null;

        // Mask 0x3 covers both the device bit and the invalidate-all bit, so either one recomputes
        // all three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves every getter result null. String concatenation then renders
                // each null as the text null, for example null(null).
                if (Device != null) {
                    // read Device.getVersion()
                    deviceGetVersion = Device.getVersion();
                    // read Device.getManufacturer()
                    deviceGetManufacturer = Device.getManufacturer();
                    // read Device.getName()
                    deviceGetName = Device.getName();
                    // read Device.getSerialNumber()
                    deviceGetSerialNumber = Device.getSerialNumber();
                    // read Device.getProduct()
                    deviceGetProduct = Device.getProduct();
                }


                // manufacturer label followed by the manufacturer
                deviceManufacturerDevice = deviceSubtitle.getResources().getString(R.string.device_manufacturer) + deviceGetManufacturer;
                // name followed by the version in parentheses
                deviceNameVersion = deviceGetName + "(" + deviceGetVersion + ")";
                // description label, product and serial number in parentheses
                deviceDescriptionText = deviceName.getResources().getString(R.string.device_description) + deviceGetProduct
                    + "(" + deviceGetSerialNumber + ")";
        }
        // Example: a name Piano with version 2 produces Piano(2) for the status view.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together whenever either dirty bit was set. No view is
            // updated on its own.
            TextViewBindingAdapter.setText(this.deviceName, deviceDescriptionText);
            TextViewBindingAdapter.setText(this.deviceSubtitle, deviceManufacturerDevice);
            TextViewBindingAdapter.setText(this.deviceStatus1, deviceNameVersion);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
