/*
 * Supplies the home screen with rating-prompt settings and with locally stored MIDI files and
 * plugins. The rate state and index are read from PianoSettings once, at construction.
 * saveRateState writes only to settings, so rateState keeps its old value. The file and plugin
 * lists stay empty until fetchLocalData loads them from the repository.
 */
package com.cyrilio.piano.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.LocalDataRepository
import settings.PianoSettings

class HomeViewModel(private val repository: LocalDataRepository, application: Application) : AndroidViewModel(application) {

    private val midiFiles = MutableLiveData<List<MidiFileData>>()
    private val plugins = MutableLiveData<List<PluginData>>()
    private val rateIndex = MutableLiveData<Int>()
    private val rateState = MutableLiveData<Boolean>()

    init {
        // postValue hands the value to the main thread later, so the first emission can arrive
        // after observers attach.
        rateState.postValue(PianoSettings.getRateState(getApplication()))
        rateIndex.postValue(PianoSettings.getRateIndex(getApplication()))
    }

    val getRateState : LiveData<Boolean>
        get() = rateState

    val getRateIndex : LiveData<Int>
        get() = rateIndex


    fun saveRateState(state:Boolean){
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.saveRateState(getApplication(),state)
        }
    }

    val getMidiFiles : LiveData<List<MidiFileData>>
        get() = midiFiles

    val getPlugins : LiveData<List<PluginData>>
        get() = plugins

    fun fetchLocalData(){
        viewModelScope.launch(Dispatchers.IO) {
            // Each call reloads both lists. midiFiles is posted before plugins are fetched, so for
            // a moment observers can see the new files next to the old plugins.
            midiFiles.postValue(repository.getMidiFiles())
            plugins.postValue(repository.getPlugins())
        }
    }


}
