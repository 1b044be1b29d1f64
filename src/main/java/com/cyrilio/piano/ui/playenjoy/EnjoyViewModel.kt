/*
 * Holds the piano screen's plugin and display settings for the UI, backed by PianoSettings storage
 * and a PluginRepository lookup. Each setting lives in a private SingleLiveEvent and is exposed
 * read-only as LiveData. At construction the stored values are read and posted, and the plugin is
 * looked up on an IO coroutine. Each change method writes the new value to PianoSettings on
 * Dispatchers.IO and then posts it, so observers only see values that have already been stored.
 */
package com.cyrilio.piano.ui.playenjoy

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.PluginData
import com.kk.android.comvvmhelper.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.PluginRepository
import settings.PianoSettings

class EnjoyViewModel(private val repository: PluginRepository, application: Application) :
    AndroidViewModel(application) {

    /**
     * Only this class can post to these events; the public properties below expose them as plain
     * LiveData.
     */
    private val plugin = SingleLiveEvent<PluginData>()
    private val modeType = SingleLiveEvent<Int>()
    private val visibleSize = SingleLiveEvent<Int>()
    private val lockedState = SingleLiveEvent<Boolean>()
    private val textType = SingleLiveEvent<Int>()
    private val vibratorState = SingleLiveEvent<Boolean>()

    val pluginLiveData: LiveData<PluginData>
        get() = plugin

    val vibratorStateLiveData: LiveData<Boolean>
        get() = vibratorState

    val textTypeLiveData: LiveData<Int>
        get() = textType

    val modeTypeLiveData: LiveData<Int>
        get() = modeType

    val visibleSizeLiveData: LiveData<Int>
        get() = visibleSize

    val lockedStateLiveData: LiveData<Boolean>
        get() = lockedState

    /**
     * The settings are read synchronously here, but the plugin lookup runs on an IO coroutine, so
     * the plugin can arrive after the other values.
     */
    init {
        initPlugin()
        modeType.postValue(PianoSettings.getModeType(getApplication()))
        textType.postValue(PianoSettings.getTextType(getApplication()))
        lockedState.postValue(PianoSettings.getLockedState(getApplication()))
        vibratorState.postValue(PianoSettings.getVibratorState(getApplication()))
        visibleSize.postValue(PianoSettings.getVisibleSize(getApplication()))
    }

    fun saveNewPlugin(newPlugin: PluginData) {
        // The coroutine runs on a background thread, so postValue is needed here because LiveData
        // only allows setValue on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setPluginId(getApplication<PianoApplication>().applicationContext, newPlugin.id)
            plugin.postValue(newPlugin)
        }
    }

    fun changeTextType(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setTextType(getApplication(), type)
            textType.postValue(type)
        }
    }

    fun changeVibratorState(state: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setVibratorState(getApplication(), state)
            vibratorState.postValue(state)
        }
    }


    fun changeModeType(mode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setModeType(getApplication<PianoApplication>().applicationContext, mode)
            modeType.postValue(mode)
        }
    }

    fun changeLockedState(locked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setLockedState(getApplication(), locked)
            lockedState.postValue(locked)
        }
    }

    fun changeVisibleSize(size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            PianoSettings.setVisibleSize(getApplication(), size)
            visibleSize.postValue(size)
        }
    }

    /**
     * Uses the plugin id stored by saveNewPlugin, so calling it again reloads whichever plugin was
     * saved last.
     */
    fun initPlugin() {
        viewModelScope.launch(Dispatchers.IO) {
            plugin.postValue(
                repository.findPlugin(
                    PianoSettings.getPluginId(
                        getApplication<PianoApplication>().applicationContext
                    )
                )
            )
        }
    }

}
