/*
 * Supplies a RecyclerView adapter for ExternalMidiDevice entries. Every row is inflated from one
 * fixed layout, and binding hands the device to the row's data binding, which fills in the views.
 */
package app.adapter;

import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.mera.piano.R;

import app.databinding.MidiDeviceItemBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalMidiDeviceAdapter extends BaseBindingAdapter<ExternalMidiDevice> {
    public ExternalMidiDeviceAdapter() {
        super(null, 1, null);
    }

    @Override
    public int getLayoutId(int i) {
        return R.layout.recycler_external_device;
    }

    @Override
    public void onBindItem(ExternalMidiDevice externalMidiDevice, BindingViewHolder bindingViewHolder, int i, int i2) {
        Intrinsics.checkNotNullParameter(externalMidiDevice, "data");
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // When the holder carries no binding, the row is left as it is rather than failing.
        MidiDeviceItemBinding binding = (MidiDeviceItemBinding) bindingViewHolder.getTypedBinding();
        if (binding != null) {
            binding.setDevice(externalMidiDevice);
        }
    }
}
