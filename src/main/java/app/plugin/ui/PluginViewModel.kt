/*
 * Loads plugins from the repository on the IO dispatcher into LiveData the UI observes, and saves
 * single plugins in the background.
 */
package app.plugin.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PluginViewModel(
    private val repository: PluginRepository,
    application: Application
) : AndroidViewModel(application) {
    private val plugins = MutableLiveData<List<PluginData>>()
    fun fetchAllPlugins() {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is required off the main thread; observers get nothing before this
            // completes.
            plugins.postValue(repository.getPlugins())
        }
    }

    fun getPlugins(): LiveData<List<PluginData>> {
        return plugins;
    }

    fun updatePlugin(plugin: PluginData, end: suspend () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.savePlugin(plugin)
            // Runs on the IO dispatcher after the save; if saving throws, end is skipped.
            end.invoke()
        }
    }
}
