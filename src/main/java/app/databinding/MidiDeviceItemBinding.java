/*
 * Shows one external MIDI device as three text lines built from its getters and two string
 * resources. setDevice stores the device, sets bit 0x1 and requests a rebind; executeBindings
 * copies and clears the flags under the lock and, when bit 0x1 or the full-rebind bit 0x2 is set,
 * rebuilds all three texts and sets them together.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mera.piano.R;

public class MidiDeviceItemBinding extends MidiDeviceItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon view has no expression, so it is found by id and placed in slot 4 of the five
        // slots mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    public final android.widget.RelativeLayout root;

    // 0x1: device, 0x2: rebind everything
    public long mDirtyFlags = -1L;

    public MidiDeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public MidiDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are handed to the base constructor, which owns those view fields; slot 0,
        // the root, is kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.cyrilio.piano.widget.SquareImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the views that receive bound text and on the root; the icon is
        // left as is.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.statusView.setTag(null);
        
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills all three texts even before setDevice
        // is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null device leaves every part null, and Java string concatenation writes each null
        // part as the word null, so the texts are still set.
        com.cyrilio.piano.entity.ExternalMidiDevice device = this.device;
        java.lang.String deviceSubtitle = null;
        java.lang.String deviceTitle = null;
        java.lang.String deviceStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String deviceManufacturer = null;
                java.lang.String deviceVersion = null;
                java.lang.String deviceName = null;
                java.lang.String deviceSerialNumber = null;
                java.lang.String deviceProduct = null;

                if (device != null) {
                    deviceVersion = device.getVersion();
                    deviceManufacturer = device.getManufacturer();
                    deviceName = device.getName();
                    deviceSerialNumber = device.getSerialNumber();
                    deviceProduct = device.getProduct();
                }

                    // @string/device_manufacturer + manufacturer
                    deviceSubtitle = (this.subtitleView.getResources().getString(R.string.device_manufacturer)) + (deviceManufacturer);
                    // Worked example: name Keys and version 2 give the status Keys(2); product P
                    // and serial 7 give the description string followed by P(7).
                    java.lang.String devicenameAndAdvContent0 = (deviceName) + ("(");
                    // Resource strings are read at bind time through the view's resources.
                    java.lang.String deviceProductResourcesDynamic1 = this.titleView.getResources().getString(R.string.device_description);
                    java.lang.String deviceProductResourcesAndProductContent = (deviceProductResourcesDynamic1) + (deviceProduct);
                    java.lang.String devicenameAndnameAndAdvContent1 = (devicenameAndAdvContent0) + (deviceVersion);
                    java.lang.String deviceProductResourcesAndProductContentAndAdvContent = (deviceProductResourcesAndProductContent) + ("(");
                    // name(version)
                    deviceStatus = (devicenameAndnameAndAdvContent1) + (")");
                    java.lang.String deviceProductResourcesAndProductContentAndAdvContentAndserialNumber = (deviceProductResourcesAndProductContentAndAdvContent) + (deviceSerialNumber);
                    // @string/device_description + product(serialNumber)
                    deviceTitle = (deviceProductResourcesAndProductContentAndAdvContentAndserialNumber) + (")");
        }
        // The same mask gates all three setText calls, so no text is updated without the other
        // two.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, deviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, deviceSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, deviceStatus);
        }
    }

    @Override
    public void setDevice(com.cyrilio.piano.entity.ExternalMidiDevice Device) {
        this.device = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks for this property id, then schedules executeBindings rather than
        // updating the views at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
}
