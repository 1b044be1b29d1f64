/*
 * Shows external MIDI devices in a list: each row inflates recycler_external_device and receives
 * its ExternalMidiDevice through the row binding's device variable.
 */
package com.cyrilio.piano.ui.devices;

import com.cyrilio.piano.databinding.RecyclerExternalDeviceBinding;
import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewAdapter;
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder;
import com.mera.piano.R;

public final class MidiDeviceAdapter extends BaseRecyclerViewAdapter<ExternalMidiDevice> {

   @Override
   public int getLayoutId(int viewType) {
      return R.layout.recycler_external_device;
   }

   @Override
   public void bindItem(ExternalMidiDevice data, BaseRecyclerViewHolder holder, int position, int viewType) {
      RecyclerExternalDeviceBinding binding = (RecyclerExternalDeviceBinding) holder.getTypedBinding();
      // getTypedBinding may yield null, in which case the row is left unbound rather than failing.
      if (binding != null) {
         binding.setDevice(data);
      }
   }
}
