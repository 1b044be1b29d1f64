/*
 * Supplies a base activity for instrument screens that wires MIDI input, audio focus, screen flags
 * and the record-permission flow around a recorder and keyboard view that subclasses provide. On
 * initPage it can keep the screen on, take audio focus and go fullscreen, then creates the lazy
 * MIDI device manager, which registers this activity for device events, and finally builds the
 * recorder through createEngine. MIDI device callbacks connect the first listed device and report
 * changes with toasts, while playback callbacks are passed one-to-one to the view from
 * getInstrumentHandler. onDestroy stops recording and reverses the screen flags and audio focus
 * taken in initPage.
 */
package com.cyrilio.piano.base

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.midi.MidiDevice
import android.media.midi.MidiDeviceInfo
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.cyrilio.piano.PianoApplication
import com.dallaza.core.usb.MidiDeviceManager
import com.cyrilio.midiengine.event.Controller
import com.cyrilio.midiengine.event.NoteEvent
import com.cyrilio.midiengine.event.PitchBend
import com.cyrilio.midiengine.event.ProgramChange
import app.logging.logDebugLazy as logLazy
import permissionrequest.withActivity
import app.midi.listener.MidiDeviceListener
import app.midi.listener.MidiFileListener
import app.midi.listener.PlaybackListener
import org.jetbrains.anko.alert
import piano.PianoKeyboardView
import recorder.AudioRecorder
import app.ui.util.WindowFlagsKt.disableFullscreen
import app.ui.util.WindowFlagsKt.disableKeepScreenOn
import app.ui.util.WindowFlagsKt.enableFullscreen
import app.ui.util.WindowFlagsKt.enableKeepScreenOn
import app.ui.util.PermissionUtilsKt.hasPermission

abstract class BaseInstrumentActivity<VB : ViewDataBinding> : BaseNetworkCheckingActivity<VB>(),
    MidiFileListener, MidiDeviceListener {
    /**
     * Null until initPage calls createEngine, so getRecorder returns null before then; onDestroy
     * stops recording on it.
     */
    var engine: AudioRecorder? = null

    @JvmField
    var midiListener: PlaybackListener? = null

    // The names the subclasses call: the click debounce, the recorder, the MIDI recording listener
    // and the record-permission request.
    fun performAction(action: () -> Unit) = debounceClick(action)

    fun getRecorder(): AudioRecorder? = engine

    fun getMidiListener(): PlaybackListener? = midiListener

    fun setMidiListener(listener: PlaybackListener?) {
        midiListener = listener
    }

    fun requestAudioPermission(granted: () -> Unit) = requestRecordPermission(granted)

    /**
     * Built on first access to midiDeviceManager, which setupMidiDevices triggers; the manager
     * then reports device and playback events to this activity. Below API 23 the lazy caches null,
     * so every later access stays null.
     */
    private val midiManagerLazy: MidiDeviceManager? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MidiDeviceManager
                .create(this)
                .apply {
                    startListening(this@BaseInstrumentActivity)
                    setDeviceListener(this@BaseInstrumentActivity)
                }
        } else {
            null
        }
    }

    val midiDeviceManager get() = midiManagerLazy

    /**
     * Set only on API 26 and up, so onDestroy can abandon the same request object that
     * requestAudioFocus made.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    private val audioManagerLazy by lazy {
        getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    val audioManager get() = audioManagerLazy

    abstract fun createEngine(): AudioRecorder

    /**
     * Gates keep-screen-on, audio focus and fullscreen in initPage and also their undoing in
     * onDestroy, so both sides stay paired.
     */
    open val isDeviceCheckEnabled = true

    /**
     * Covers only the connect, failure and removal toasts; the unsupported-system and
     * record-denied toasts ignore it.
     */
    open val isToastEnabled = true

    /**
     * Target for every forwarded playback event; when it returns null the event is dropped.
     */
    abstract fun getInstrumentHandler(): PianoKeyboardView?

    enum class InstrumentState {
        Recording,
        Disabled,
        Stopped,
        Playing
    }

    @TargetApi(Build.VERSION_CODES.M)
    open fun onDeviceInfoReady(info: MidiDeviceInfo?) {
    }

    @TargetApi(Build.VERSION_CODES.M)
    open fun onDeviceInfoRemoved(info: MidiDeviceInfo?) {
    }

    override fun onDeviceConnectionFailed(device: MidiDevice) {
        if (isToastEnabled) {
            Toast.makeText(this, "外设连接失败, 请断开连接后重新连接", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeviceDisconnected(device: MidiDevice) {
    }

    /**
     * Shows the toast first, then passes the device info to the onDeviceInfoReady hook on API 23
     * and up.
     */
    override fun onDeviceConnected(device: MidiDevice) {
        if (isToastEnabled) {
            Toast.makeText(this, "外设连接成功", Toast.LENGTH_SHORT).show()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onDeviceInfoReady(device.info)
        }
    }

    /**
     * The subclass hook runs before the manager disconnects, and the toast comes last.
     */
    override fun onDeviceRemoved(info: MidiDeviceInfo?) {
        onDeviceInfoRemoved(info)
        midiDeviceManager?.disconnectDevice()
        if (isToastEnabled) {
            Toast.makeText(this, "已和外设断开连接", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDeviceAdded(info: MidiDeviceInfo?) {
        val manager = midiDeviceManager
        // A null manager compares as null rather than false, so nothing happens below API 23; when
        // already connected the new device is ignored, otherwise the first listed device is
        // connected, which need not be the one just added.
        if (manager?.isConnected == false) {
            manager.devices.firstOrNull()?.let {
                manager.connectDevice(it)
            }
        }

    }

    override fun onNoteAdded(controller: Controller) {
        getInstrumentHandler()?.handleController(controller)
    }

    /**
     * Each playback callback hands its event straight to one keyboard handler: this one sends the
     * NoteEvent to handleNoteOn, while onTimeSignatureChanged sends it to handleNoteOff.
     */
    override fun onTempoChanged(noteEvent: NoteEvent) {
        getInstrumentHandler()?.handleNoteOn(noteEvent)
    }

    override fun onTrackAdded(pitchBend: PitchBend) {
        getInstrumentHandler()?.handlePitchBend(pitchBend)
    }

    override fun onKeySignatureChanged(programChange: ProgramChange) {
        getInstrumentHandler()?.handleProgramChange(programChange)
    }

    override fun onTimeSignatureChanged(noteEvent: NoteEvent) {
        getInstrumentHandler()?.handleNoteOff(noteEvent)
    }

    /**
     * Runs the device-check setup, then MIDI setup, then creates the recorder, so engine is still
     * null while setupMidiDevices runs.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        if (isDeviceCheckEnabled) {
            enableKeepScreenOn(this)
            requestAudioFocus()
            val channel = PianoApplication.umTracker.channel
            // Fullscreen is skipped on the Huawei channel
            if (channel.lowercase() != "huawei".lowercase()) {
                enableFullscreen(this)
            }
        }
        setupMidiDevices()
        engine = createEngine()
    }

    private fun setupMidiDevices() {
        // Reading midiDeviceManager here creates it, and adding it as a lifecycle observer ties it
        // to this activity's lifecycle. A device already present at start is connected; a null
        // manager shows the unsupported toast instead.
        midiDeviceManager?.let {
            lifecycle.addObserver(it)
            if (it.devices.isNotEmpty() && !it.isConnected) {
                it.devices.firstOrNull()?.let { device ->
                    it.connectDevice(device)
                }
            }
        } ?: Toast.makeText(this, "当前手机系统暂不支持外设连接", Toast.LENGTH_SHORT).show()
    }

    open fun showRecordDeniedToast() = Toast.makeText(
        this,
        "录音权限已被拒绝，如需使用该功能，请前往设置打开对应权限",
        Toast.LENGTH_SHORT
    ).show()

    @TargetApi(Build.VERSION_CODES.M)
    fun requestRecordPermission(granted: () -> Unit) {
        if (!hasPermission(Manifest.permission.RECORD_AUDIO, this)) {
            alert("录音需要用到录音权限，请先授权", "录音权限申请") {
                positiveButton("去授权") {
                    withActivity(this@BaseInstrumentActivity) {
                        setPermissionArray(Manifest.permission.RECORD_AUDIO)
                        onAllPermissionsGranted = { granted.invoke() }
                        onPermissionsDenied = { showRecordDeniedToast() }
                        onPermissionsNeverAsked = { showRecordDeniedToast() }
                    }
                }
                negativeButton("暂不授权") { }
            }.show()
        } else {
            granted.invoke()
        }
    }


    private fun requestAudioFocus() {
        (getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.let { manager ->
            volumeControlStream = AudioManager.STREAM_MUSIC
            val focusType = AudioManager.AUDIOFOCUS_GAIN
            // Below API 26 the stream-based call is used with no focus listener; from 26 the built
            // request is stored for abandoning later. The result is only logged.
            val result: Int = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, focusType)
            } else {
                val focusRequest = AudioFocusRequest.Builder(focusType).build()
                audioFocusRequest = focusRequest
                manager.requestAudioFocus(focusRequest)
            }

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                logLazy { "Gain Audio Focus" }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Warn if the record permission is still missing when this request returns
        if (requestCode == 65297 && hasPermission(Manifest.permission.RECORD_AUDIO, this).not()) {
            showRecordDeniedToast()
        }
    }


    override fun onDestroy() {
        // After stopping recording and dropping the playback listener, the screen flags and audio
        // focus are undone only when the device checks ran in initPage, using the focus API that
        // matches the one used to request it.
        super.onDestroy()
        engine?.stopRecording()
        midiListener?.let { midiListener = null }
        if (isDeviceCheckEnabled) {
            disableFullscreen(this)
            disableKeepScreenOn(this)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocus { }
            } else {
                audioFocusRequest?.let {
                    audioManager.abandonAudioFocusRequest(it)
                }
                audioFocusRequest = null
            }
        }
    }

    companion object
}
