/*
 * Loads every instrument plugin into pluginList and writes single plugin changes back to the
 * repository. Both methods run in viewModelScope, so their work is cancelled when the ViewModel is
 * cleared.
 */
package com.cyrilio.piano.ui.plugins

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.entity.PluginData
import instrument.InstrumentPluginRepository
import kotlinx.coroutines.launch
import o000O0O0.o000O00O_2

class InstrumentPluginViewModel constructor(
    private val repository: InstrumentPluginRepository,
    application: Application
) : AndroidViewModel(application) {

    private val plugins = MutableLiveData<List<PluginData>>()

    val pluginList: LiveData<List<PluginData>>
        get() = plugins

    fun fetchAllPlugins() {
        viewModelScope.launch(o000O00O_2.OooO0O0()) {
            plugins.postValue(repository.allPlugins())
        }
    }

    /**
     * end runs in the same coroutine, only after updatePlugin returns without throwing. pluginList
     * is not reloaded here, so a caller that needs fresh data can call fetchAllPlugins from end.
     */
    fun updatePlugin(plugin: PluginData, end: suspend () -> Unit) {
        viewModelScope.launch(o000O00O_2.OooO0O0()) {
            repository.updatePlugin(plugin)
            end()
        }
    }

}
