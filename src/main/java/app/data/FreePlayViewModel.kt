/*
 * Holds the free-play screen's settings and exposes them as LiveData. Stored values are read from
 * AppPrefs when the model is built, and each change is written back to AppPrefs before it is
 * posted. Most changes run in viewModelScope on Dispatchers.IO, so observers get them
 * asynchronously. The two plugin slots are resolved through the repository from remote ids kept in
 * AppPrefs. The top slot uses _newPlugin and the bottom slot uses _plugin.
 */
package app.data

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.common.AppPrefs
import app.util.SingleLiveEvent

import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.entity.MetronomeInfo
import com.cyrilio.piano.entity.PluginData

import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

/**
 * The repository turns a stored remote id into PluginData.
 */
class FreePlayViewModel(
    private val repository: PluginDataSource,
    application: Application
) : AndroidViewModel(application) {
    private val _vibratorEnabled = SingleLiveEvent<Boolean>()
    private val _locked = SingleLiveEvent<Boolean>()
    private val _visibleSize = SingleLiveEvent<Int>()
    private val _textType = SingleLiveEvent<Int>()
    private val _playModeType = SingleLiveEvent<Int>()
    private val _plugin = SingleLiveEvent<PluginData>()
    private val _newPlugin = SingleLiveEvent<PluginData>()
    private val _metronomeInfo = SingleLiveEvent<MetronomeInfo>() // 拍器信息
    private val _noteDisplayMode = SingleLiveEvent<Int>()
    private val _bpm = SingleLiveEvent<Int>()

    /**
     * The plugin and metronome loads start coroutines, so they may post after the plain AppPrefs
     * values below, which are read on the constructing thread.
     */
    init {
        changePlugin(true)

        changePlugin(false)

        loadMetronomeInfo()
        _textType.postValue(AppPrefs.getFreeModeTextType(application))
        _locked.postValue(AppPrefs.getFreeModeKeyboardsLocked(application))
        _visibleSize.postValue(AppPrefs.getFreeModeKeySize(application))
        _vibratorEnabled.postValue(AppPrefs.getNeedVibratorFreeMode(application))
        _playModeType.postValue(AppPrefs.getPlayModeType(application))
        // This holds the top start index. The metronome tempo is kept separately in
        // _metronomeInfo.
        _noteDisplayMode.postValue(AppPrefs.getLastTopStartIndexFreeMode(application))
        _bpm.postValue(AppPrefs.getLastBotStartIndexFreeMode(application))
    }

    val noteDisplayMode: LiveData<Int> get() = _noteDisplayMode
    val bpm: LiveData<Int> get() = _bpm

    val metronomeInfo: LiveData<MetronomeInfo> get() = _metronomeInfo

    val vibratorEnabled: LiveData<Boolean> get() = _vibratorEnabled

    val newPlugin: LiveData<PluginData> get() = _newPlugin
    val plugin: LiveData<PluginData> get() = _plugin

    val textType: LiveData<Int> get() = _textType
    val locked: LiveData<Boolean> get() = _locked
    val visibleSize: LiveData<Int> get() = _visibleSize
    val playModeType: LiveData<Int> get() = _playModeType

    // The names FreePlayModeActivity calls, joined to the members here. Left = top plugin (newPlugin),
    // right = bottom plugin (plugin); the key offsets are the noteDisplayMode/bpm pair.
    fun getKeyboardSize(): LiveData<Int> = visibleSize
    @JvmName("lockedData") fun getLocked(): LiveData<Boolean> = locked
    @JvmName("textTypeData") fun getTextType(): LiveData<Int> = textType
    @JvmName("vibratorEnabledData") fun getVibratorEnabled(): LiveData<Boolean> = vibratorEnabled
    @JvmName("playModeTypeData") fun getPlayModeType(): LiveData<Int> = playModeType
    @JvmName("metronomeInfoData") fun getMetronomeInfo(): LiveData<MetronomeInfo> = metronomeInfo
    fun getMainKeyOffset(): LiveData<Int> = noteDisplayMode
    fun getSecondKeyOffset(): LiveData<Int> = bpm
    fun getPluginData(): LiveData<PluginData> = newPlugin
    fun getRightPluginData(): LiveData<PluginData> = plugin
    fun setKeyboardSize(size: Int) = changeVisibleSize(size)
    fun setLocked(locked: Boolean) = changeLockedState(locked)
    fun setVibratorEnabled(enabled: Boolean) = changeVibratorState(enabled)
    fun setMetronomeInfo(mode: Int, bpm: Int) = changeMetronomeInfo(mode, bpm)
    fun setPlayModeType(type: Int) = changePlayModeType(type)
    fun setTextType(type: Int) = changeTextType(type)
    /**
     * Passing null as secondOffset leaves the bottom offset, and its stored pref, unchanged.
     */
    fun setVisibleRange(mainOffset: Int, secondOffset: Int?) = updateSettings(mainOffset, secondOffset)

    /**
     * Unlike the change methods below, this posts and writes AppPrefs directly on the calling
     * thread, without launching a coroutine.
     */
    fun updateSettings(noteDisplayMode: Int, bpm: Int?) {
        _noteDisplayMode.postValue(noteDisplayMode)
        AppPrefs.setLastTopStartIndexFreeMode(getApplication<Application>(), noteDisplayMode)
        if (bpm != null) {
            _bpm.postValue(bpm)
            AppPrefs.setLastBotStartIndexFreeMode(getApplication<Application>(), bpm)
        }
    }

    /**
     * Posts a new MetronomeInfo built from the stored mode and bpm.
     */
    fun loadMetronomeInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val mode = AppPrefs.getMetronomeMode(getApplication<Application>())
            val bpm = AppPrefs.getMetronomeBpm(getApplication<Application>())
            _metronomeInfo.postValue(MetronomeInfo(mode, bpm))
        }
    }

    fun changePlayModeType(playModeType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setPlayModeType(getApplication<Application>(), playModeType)
            _playModeType.postValue(playModeType)
        }
    }

    /**
     * A mode or bpm of zero or less means "keep the current one". For example, with mode 1 and bpm
     * 120, the call (0, 90) writes only the bpm pref and posts. The call (1, 120) changes nothing
     * and posts nothing.
     */
    fun changeMetronomeInfo(mode: Int, bpm: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            var hasChange = false
            // If the value is still unset when this runs, for example because the startup load has
            // not posted yet, it starts from a default MetronomeInfo().
            val metronomeInfo = _metronomeInfo.value ?: MetronomeInfo()
            if (mode > 0 && metronomeInfo.mode != mode) {
                hasChange = true
                // The current object is mutated in place, and that same instance is posted again.
                metronomeInfo.mode = mode
                AppPrefs.setMetronomeMode(getApplication<Application>(), mode)
            }
            if (bpm > 0 && metronomeInfo.bpm != bpm) {
                hasChange = true
                metronomeInfo.bpm = bpm
                AppPrefs.setMetronomeBpm(getApplication<Application>(), bpm)
            }
            if (hasChange) {
                _metronomeInfo.postValue(metronomeInfo)
            }
        }
    }

    /**
     * If isTop is true, the top remote id fills _newPlugin. Otherwise the bottom remote id fills
     * _plugin. The repository's result is posted as returned.
     */
    fun changePlugin(isTop: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<PianoApplication>().applicationContext
            if (isTop) {
                _newPlugin.postValue(repository.getPluginData(AppPrefs.getFreeTopPluginRemoteId(context)))
            } else {
                _plugin.postValue(repository.getPluginData(AppPrefs.getFreeBotPluginRemoteId(context)))
            }
        }
    }

    /**
     * Only data.id is persisted. The given object is posted directly, with no repository lookup.
     */
    fun savePlugin(isTop: Boolean, data: PluginData) {
        viewModelScope.launch(Dispatchers.IO) {
            val context = getApplication<PianoApplication>().applicationContext
            if (isTop) {
                AppPrefs.setFreeTopPluginRemoteId(context, data.id)
                _newPlugin.postValue(data)
            } else {
                AppPrefs.setFreeBotPluginRemoteId(context, data.id)
                _plugin.postValue(data)
            }
        }
    }

    /**
     * Like the other change methods, this writes the pref before posting, so the pref already
     * holds the new value when an observer sees it.
     */
    fun changeTextType(textType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setFreeModeTextType(getApplication<Application>(), textType)
            _textType.postValue(textType)
        }
    }

    fun changeLockedState(locked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setFreeModeKeyboardsLocked(getApplication<Application>(), locked)
            _locked.postValue(locked)
        }
    }

    /**
     * No range check is applied to newSize, so any Int is stored and posted.
     */
    fun changeVisibleSize(newSize: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setFreeModeKeySize(getApplication<Application>(), newSize)
            _visibleSize.postValue(newSize)
        }
    }

    /**
     * Runs on IO and persists before posting, in the same way as the other change methods.
     */
    fun changeVibratorState(enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppPrefs.setNeedVibratorFreeMode(getApplication<Application>(), enabled)
            _vibratorEnabled.postValue(enabled)
        }
    }
}
