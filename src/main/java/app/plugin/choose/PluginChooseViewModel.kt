/*
 * Loads the plugin choices on the IO dispatcher and publishes them through plugins;
 * validateAllPlugins and allValidatePlugins both start the same load, and observers get the result
 * afterwards.
 */
package app.plugin.choose

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.piano.config.AppConfig
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PluginChooseViewModel(
    private val pluginRepository: PluginRepository,
    application: Application
) : AndroidViewModel(application) {

    private val _plugins = MutableLiveData<List<PluginData>>()
    val plugins: LiveData<List<PluginData>>
        get() = _plugins

    /** The name PluginChooseDialog calls. */
    fun validateAllPlugins() = allValidatePlugins()

    fun allValidatePlugins() {
        viewModelScope.launch(Dispatchers.IO) {
            val plugins = pluginRepository.getPlugins()
            // AppConfig.morePlugin is appended after the repository's plugins, so it is always the
            // last entry posted.
            plugins.add(AppConfig.morePlugin)
            // postValue is used because this runs off the main thread.
            _plugins.postValue(plugins)
        }
    }

}
