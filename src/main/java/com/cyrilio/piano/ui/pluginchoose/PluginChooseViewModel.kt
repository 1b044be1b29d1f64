/*
 * Loads the valid plugins from the repository in a coroutine, appends one extra catalog plugin at
 * the end, and publishes the list through pluginList.
 */
package com.cyrilio.piano.ui.pluginchoose

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import catalog.PluginCatalog
import choice.PluginChooseRepository
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.launch
import o000O0O0.o000O00O_2

class PluginChooseViewModel constructor(
    private val repository: PluginChooseRepository,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Only this class writes the list; outside code reads it through pluginList.
     */
    private val plugins = MutableLiveData<List<PluginData>>()

    val pluginList: LiveData<List<PluginData>>
        get() = plugins

    /**
     * pluginList stays empty until this runs, and each call posts a new list.
     */
    fun allValidatePlugins() {
        viewModelScope.launch(o000O00O_2.OooO0O0()) {
            val pluginList = repository.validPlugins()
            // The repository must return a mutable list; the extra plugin always comes last.
            pluginList.add(PluginCatalog.Companion.extraPlugin())
            plugins.postValue(pluginList)
        }
    }

}
