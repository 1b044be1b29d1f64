/*
 * Keeps the list of connected external MIDI devices in LiveData. Additions run on the main thread
 * and set the value directly, while removals run on an IO coroutine and post the result. Both
 * change the list instance already held before publishing it.
 */
package app.adapter

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrilio.piano.entity.ExternalMidiDevice

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MidiDeviceViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * 连接中的MIDI设备
     */
    private val devices: MutableLiveData<List<ExternalMidiDevice>> =
        MutableLiveData()

    fun getDevices(): LiveData<List<ExternalMidiDevice>> {
        return devices
    }

    fun deviceRemoved(device: ExternalMidiDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no list set yet there is nothing to remove, so the coroutine ends without
            // posting.
            val array = this@MidiDeviceViewModel.devices.value as MutableList? ?: return@launch
            for (i in array.indices) {
                // Only the first element equal to the device is removed, and break stops the loop
                // before the indices shift.
                if (array[i] == device) {
                    array.removeAt(i)
                    break
                }
            }
            this@MidiDeviceViewModel.devices.postValue(array)
        }
    }

    fun deviceAdded(device: ExternalMidiDevice) {
        viewModelScope.launch(Dispatchers.Main) {
            // The first addition creates the list, and later additions append to that same list
            // object.
            val array = this@MidiDeviceViewModel.devices.value as MutableList? ?: ArrayList()
            array.add(device)
            this@MidiDeviceViewModel.devices.value = array
        }
    }
}
