/*
 * Holds the free-play screen's settings and plugin choices as observable values for the UI. On
 * creation it starts loading the added and selected plugins and the metronome in background
 * coroutines, and it reads the other persisted settings directly. Each change method writes the
 * new value through PianoSettings and then posts it to the matching private field. The fields are
 * exposed only through getters typed as read-only LiveData. The metronome value is also read back
 * and changed in place when it is updated.
 */
package com.cyrilio.piano.ui.freeplay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.MetronomeInfo
import com.cyrilio.piano.entity.PluginData
import com.kk.android.comvvmhelper.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.SettingsRepository
import settings.PianoSettings

class FreePlayViewModel(
    private val repository: SettingsRepository,
    application: Application
) : AndroidViewModel(application) {
    // Local mutable state channels, backed by SingleLiveEvent
    private val pluginAdded = SingleLiveEvent<PluginData>()
    /**
     * Each private field is paired with a getter below that returns it as LiveData, so only this
     * class posts to it.
     */
    private val selectedPlugin = SingleLiveEvent<PluginData>()
    private val visibleSize = SingleLiveEvent<Int>()
    private val lockedState = SingleLiveEvent<Boolean>()
    private val playMode = SingleLiveEvent<Int>()
    private val vibratorEnabled = SingleLiveEvent<Boolean>()
    private val fontSize = SingleLiveEvent<Int>()
    private val displayMode = SingleLiveEvent<Int>()
    private val secondaryValue = SingleLiveEvent<Int>()
    private val metronomeInfo = SingleLiveEvent<MetronomeInfo>()

    /**
     * The plugin and metronome loads run on Dispatchers.Default, so their values may arrive after
     * the settings posted below.
     */
    init {
        // Load added and selected plugins
        changePlugin(true)
        changePlugin(false)
        // Load metronome info
        loadMetronomeInfo()

        // Load persisted settings
        playMode.postValue(PianoSettings.readPlayMode(getApplication()))
        // These reads run on the thread that creates the view model.
        lockedState.postValue(PianoSettings.readLockedState(getApplication()))
        visibleSize.postValue(PianoSettings.readVisibleSize(getApplication()))
        vibratorEnabled.postValue(PianoSettings.readVibratorEnabled(getApplication()))
        fontSize.postValue(PianoSettings.readFontSize(getApplication()))
        displayMode.postValue(PianoSettings.readDisplayMode(getApplication()))
        secondaryValue.postValue(PianoSettings.readSecondaryValue(getApplication()))
    }

    fun changeLockedState(isLocked: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            PianoSettings.writeLockedState(getApplication(), isLocked)
            lockedState.postValue(isLocked)
        }
    }

    /**
     * A value of zero or less leaves that part unchanged. For example, (0, 120) with a current bpm
     * of 100 writes and posts only the new bpm. If neither part differs, nothing is written or
     * posted.
     */
    fun changeMetronomeInfo(newMode: Int, newBpm: Int ) {
        viewModelScope.launch(Dispatchers.Default) {

            // If loadMetronomeInfo has not posted yet, value is null and a default MetronomeInfo
            // is used instead. Otherwise the held instance itself is changed.
            val meta = metronomeInfo.value?: MetronomeInfo()
            var isCache =
                false
            if(newMode>0 && meta.mode!=newMode) {
                meta.mode=newMode
                isCache=true
                PianoSettings.writeMetronomeMode(getApplication(),newMode)
            }
            if (newBpm>0 && meta.bpm!=newBpm) {
                meta.bpm = newBpm
                isCache=true
                PianoSettings.writeMetronomeBpm(getApplication(),newBpm)
            }
            if(isCache) {
                metronomeInfo.postValue(meta)
            }
        }
    }

    fun changePlayModeType(modeType: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            PianoSettings.writePlayMode(getApplication(), modeType)
            playMode.postValue(modeType)
        }
    }

    /**
     * The text type is persisted but posted to fontSize, so getFontSize observers receive it.
     */
    fun changeTextType(textType: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            PianoSettings.writeTextType(getApplication(), textType)
            fontSize.postValue(textType)
        }
    }

    /**
     * true reloads the added plugin and false reloads the selected one. Only one of the two when
     * blocks runs per call.
     */
    fun changePlugin(toggle: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            val context = getApplication<PianoApplication>().applicationContext

            when (toggle) {
                // Handle added plugin
                true -> {
                    val addedId = PianoSettings.readAddedPluginId(context)
                    // The plugin comes from the repository by the id stored in settings, so the
                    // repository must hold that id.
                    val plugin = repository.loadPlugin(addedId)
                    pluginAdded.postValue(plugin)
                }
            }
            when (toggle) {
                // Handle selected plugin
                false -> {
                    val selectedId = PianoSettings.readSelectedPluginId(context)
                    val plugin = repository.loadPlugin(selectedId)
                    selectedPlugin.postValue(plugin)
                }
            }
        }
    }


    fun changeVibratorState(isEnable: Boolean) {
        viewModelScope.launch(Dispatchers.Default) {
            PianoSettings.writeVibratorEnabled(getApplication(), isEnable)
            vibratorEnabled.postValue(isEnable)
        }
    }

    fun changeVisibleSize(nowSelectItem: Int) {
        viewModelScope.launch(Dispatchers.Default) {
            PianoSettings.writeVisibleSize(getApplication(), nowSelectItem)
            visibleSize.postValue(nowSelectItem)
        }
    }

    /**
     * The return type LiveData hides postValue from callers.
     */
    fun getSelectedPlugin(): LiveData<PluginData> = selectedPlugin

    /**
     * Unlike the other change methods, this runs on the caller's thread and posts before writing.
     * A null secondary leaves the secondary value untouched.
     */
    fun updateDisplayValues(mode: Int, secondary: Int?) {
        displayMode.postValue(mode)
        PianoSettings.writeDisplayMode(getApplication(), mode)

        secondary?.let {
            secondaryValue.postValue(it)
            PianoSettings.writeSecondaryValue(getApplication(), it)
        }
    }

    fun getSecondaryValue(): LiveData<Int> = secondaryValue

    fun getFontSize(): LiveData<Int> = fontSize

    fun getMetronomeInfo(): LiveData<MetronomeInfo> = metronomeInfo

    fun getDisplayMode(): LiveData<Int> = displayMode
    /**
     * Each call posts a fresh MetronomeInfo built from the stored mode and bpm, replacing the
     * instance changeMetronomeInfo edits.
     */
    fun loadMetronomeInfo() {
        viewModelScope.launch(Dispatchers.Default) {
            val metronomeMode = PianoSettings.readMetronomeMode(getApplication())
            val metronomeBpm = PianoSettings.readMetronomeBpm(getApplication())
            val info= MetronomeInfo(metronomeMode, metronomeBpm)
            metronomeInfo.postValue(info)
        }
    }
    fun getVibratorEnabled(): LiveData<Boolean> = vibratorEnabled

    fun getPluginAdded(): LiveData<PluginData> = pluginAdded

    fun getPlayMode(): LiveData<Int> = playMode

    fun getVisibleSize(): LiveData<Int> = visibleSize

    /**
     * true stores the plugin id and posts to pluginAdded. false clears that id in settings but
     * still posts the plugin as the selected one.
     */
    fun savePlugin(isAddedPlugin: Boolean, pluginData: PluginData) {
        viewModelScope.launch(Dispatchers.Default) {
            val context = getApplication<PianoApplication>().applicationContext
            when {
                isAddedPlugin -> {
                    PianoSettings.savePluginId(context, pluginData.id)
                    pluginAdded.postValue(pluginData)
                }
                else -> {
                    PianoSettings.clearPluginId(context, pluginData.id)
                    selectedPlugin.postValue(pluginData)
                }
            }
        }
    }

    fun getLockedState(): LiveData<Boolean> = lockedState
}
