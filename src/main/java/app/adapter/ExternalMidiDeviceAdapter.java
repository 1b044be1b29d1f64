package app.adapter;

import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.mera.piano.R;

import app.databinding.MidiDeviceItemBinding;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import runtime.NullChecks;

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
        NullChecks.checkParameter(externalMidiDevice, "data");
        NullChecks.checkParameter(bindingViewHolder, "holder");
        MidiDeviceItemBinding binding = (MidiDeviceItemBinding) bindingViewHolder.getTypedBinding();
        // With no binding the row is not rebound and can still show a recycled device.
        if (binding != null) {
            binding.setDevice(externalMidiDevice);
        }
    }
}
