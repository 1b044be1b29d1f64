/*
 * Keeps an observable list of external MIDI devices. deviceAdded appends on the main thread and
 * sets the value directly, while deviceRemoved runs on an IO thread and posts the result; both
 * change the list held by the LiveData in place and re-emit that same object.
 */
package com.cyrilio.piano.ui.devices

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.entity.ExternalMidiDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MidiDeviceViewModel(application: Application) : AndroidViewModel(application) {

    private val devices = MutableLiveData<List<ExternalMidiDevice>>()

    val getDevices : LiveData<List<ExternalMidiDevice>>
        get() = devices

    fun deviceAdded(device: ExternalMidiDevice) {
        viewModelScope.launch(Dispatchers.Main) {
            // With no value yet, the first added device starts a new list.
            val midiDevices = (devices.value ?: mutableListOf()) as MutableList
            midiDevices.add(device)
            devices.value = midiDevices
        }
    }

    fun deviceRemoved(device: ExternalMidiDevice) {
        viewModelScope.launch(Dispatchers.IO) {
            // With no list yet, nothing is removed or posted. indexOf matches by equals and only
            // the first match is removed, so removing a from [a, b, a] leaves [b, a].
            val midiDevices = (devices.value ?: return@launch) as MutableList
            val index = midiDevices.indexOf(device)
            if (index != -1) {
                midiDevices.removeAt(index)
            }
            devices.postValue(midiDevices)
        }
    }

}
