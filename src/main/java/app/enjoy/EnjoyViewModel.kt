/*
 * Keeps the learn-mode settings as observable values. Each setting is read from AppPrefs into its
 * own SingleLiveEvent when the view model is built. Each change method writes the new value to
 * AppPrefs on the IO dispatcher and then posts it to observers. The plugin is looked up through
 * the repository by a remote id stored in AppPrefs.
 */
package app.enjoy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.AppPrefs
import app.util.SingleLiveEvent
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PluginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnjoyViewModel(
    private val repository: EnjoyRepository, application: Application
) : AndroidViewModel(application) {

    private val lockedState = SingleLiveEvent<Boolean>()
    private val modeType = SingleLiveEvent<Int>()
    private val textType = SingleLiveEvent<Int>()
    private val visibleSize = SingleLiveEvent<Int>()
    private val plugin = SingleLiveEvent<PluginData>()
    private val vibratorState = SingleLiveEvent<Boolean>()

    init {
        // initPlugin runs in a coroutine, so the plugin may be posted after the five settings
        // below.
        initPlugin()
        modeType.postValue(getApplication<Application>().let(AppPrefs::getLearnModeType))
        textType.postValue(getApplication<Application>().let(AppPrefs::getLearnModeTextType))
        lockedState.postValue(getApplication<Application>().let(AppPrefs::getLearnModeKeyboardsLocked))
        vibratorState.postValue(getApplication<Application>().let(AppPrefs::getNeedVibratorLearnMode))
        visibleSize.postValue(getApplication<Application>().let(AppPrefs::getLearnModeKeySize))
    }

    fun getPlugin(): LiveData<PluginData> = plugin
    fun initPlugin() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<PianoApplication>().applicationContext
            // Reads the stored remote id from preferences and passes it to the repository, posting
            // whatever the repository returns for that id.
            plugin.postValue(context.run(AppPrefs::getLearnPluginRemoteId).run(repository::getPlugin))
        }
    }

    fun savePlugin(plugin: PluginData) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<PianoApplication>().applicationContext
            // Stores the id first, so a later initPlugin call reloads this same plugin through the
            // repository.
            AppPrefs.setLearnPluginRemoteId(context, plugin.id)
            // Qualified with this@EnjoyViewModel because the parameter named plugin shadows the
            // field.
            this@EnjoyViewModel.plugin.postValue(plugin)
        }
    }

    fun getLockedState(): LiveData<Boolean> = lockedState
    fun changeLockedState(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setLearnModeKeyboardsLocked(getApplication<Application>(), state)
            // The value is persisted before it is posted, so observers are only told about a state
            // that has already been saved.
            lockedState.postValue(state)
        }
    }

    fun getModeType(): LiveData<Int> = modeType
    fun changeModeType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setLearnModeType(getApplication<PianoApplication>().applicationContext, type)
            modeType.postValue(type)
        }
    }

    fun getTextType(): LiveData<Int> = textType
    fun changeTextType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setLearnModeTextType(getApplication<Application>(), type)
            textType.postValue(type)
        }
    }

    fun getVisibleSize(): LiveData<Int> = visibleSize
    fun changeVisibleSize(size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setLearnModeKeySize(getApplication<Application>(), size)
            visibleSize.postValue(size)
        }
    }

    fun getVibratorState(): LiveData<Boolean> = vibratorState
    fun changeVibratorState(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setNeedVibratorLearnMode(getApplication<Application>(), state)
            vibratorState.postValue(state)
        }
    }
}
