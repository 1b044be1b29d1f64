/*
 * Plays a MIDI file alongside an on-screen piano keyboard, as either falling notes or a scrolling
 * score. It adds a countdown before playback resumes, speed changes, swappable soundfont plugins,
 * microphone recording and saving of score images. The song and the settings come from intent
 * extras. The file is parsed into a MidiFile and fed to a MidiChannelPlayer, whose stream converts
 * bar ticks into playback times for the falling-note view or drives a PlaybackController for the
 * score. LiveData from EnjoyViewModel sets the mode, the visible keys, the label style and the
 * vibration. Below the activity sit the binding and engine extension names it uses, plus a click
 * throttle shared by all its buttons.
 */
package com.cyrilio.piano.ui.playenjoy

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.cyrilio.piano.PianoApplication
import com.cyrilio.piano.base.BaseInstrumentActivity
import com.cyrilio.piano.entity.EnjoyConfig
import com.cyrilio.piano.entity.MidiFileData
import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity
import com.dallaza.core.piano.Navigator
import com.dallaza.core.player.MidiChannelPlayer
import com.mera.piano.R
import app.databinding.EnjoyModeBinding
import app.dialog.LoadingDialog
import app.dialog.PianoSettingsDialog
import piano.PianoKeyboardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.midi.listener.MidiPlaybackSource
import com.cyrilio.midiengine.event.NoteEvent
import com.cyrilio.midiengine.MidiFile
import playback.SheetOptions as MidiOptions
import midisheet.SheetMidiFile
import org.jetbrains.anko.alert
import org.jetbrains.anko.selector
import org.jetbrains.anko.startActivity
import playback.PlaybackController
import app.plugin.choose.PluginChooseDialog
import recorder.AudioRecorder
import app.ui.ContextKt as ResUtils
import app.util.ScreenSizeKt as ScreenUtils
import com.cyrilio.midiengine.HandMode as MidiNotesModel
import app.sheet.SheetState
import app.config.StatusBarStyle
import app.midi.bass.MidiPlayer
import app.enjoy.EnjoyViewModel
import java.io.File
import java.util.Locale
import kotlin.math.min
import androidx.appcompat.widget.AppCompatSeekBar
import app.databinding.PianoToolbarBinding
import com.cyrilio.midiengine.HandMode
import com.cyrilio.midiengine.MidiTrack
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent
import android.os.SystemClock
import app.ui.ClickThrottle

/**
 * The screen's playback state is spread across player, playbackController and binding.dropView.
 * Pause, resume and stop paths call all three, so they stay in step.
 */
@StatusBarStyle(statusBarColorString = "#121414")
class EnjoyModeActivity : BaseInstrumentActivity<EnjoyModeBinding>(), MidiPlaybackSource {

    override fun isPlaying(): Boolean {
        return false
    }

    companion object {
        /**
         * Every launch should go through here. The extra keys "config" and "midiInfo" are the ones
         * the lazy properties read, and a missing extra throws on first access.
         */
        fun start(
            context: Context,
            config: EnjoyConfig,
            music: MidiFileData
        ) {
            context.startActivity<EnjoyModeActivity>(
                "config" to config,
                "midiInfo" to music
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_enjoy_mode

    /**
     * A list index picked in showModeDialog goes straight to changeModeType, so the order must
     * match bindLiveData's mapping: 0 gives P, 1 gives E, 2 gives G.
     */
    private val modeLabels = listOf("练习模式(P)", "欣赏模式(E)", "引导模式(G)")

    /**
     * Five label styles. The picked index is handled by DialogItemClickListener.
     */
    private val keyLabels = listOf(
        "按键显示\"C1\",\"C2\"样式",
        "按键显示\"Do\",\"Re\"样式",
        "按键显示\"1\",\"2\"样式",
        "按键显示\"1\",\"2\"样式(带高/低音点)",
        "不显示样式"
    )

    /**
     * Set from the header binding in initHeader. loadMidi, updateLayout and the drop view all read
     * it later, so initHeader must run first.
     */
    internal var keyboardView: PianoKeyboardView? = null
    /**
     * Assigned at the end of loadMidi. Until then every player?. call does nothing.
     */
    internal var player: MidiChannelPlayer? = null
    internal var playbackController: PlaybackController? = null
    internal var playbackPosition = 0.0
    private var midiFile: MidiFile? = null
    private var countdownJob: Job? = null
    /**
     * True only in mode 0 (set in bindLiveData). While it is set, notes reaching the end of the
     * drop view do not press keyboard keys.
     */
    private var dropLocked = false
    /**
     * Set in onPause and cleared in onResume, so the resume path runs only after a real pause.
     * resumePlayback holds whether playback should restart.
     */
    private var pausedByLifecycle = false
    private var resumePlayback = false
    private var navigator: Navigator? = null

    /**
     * Throws IllegalAccessException when the activity was started without the "midiInfo" extra.
     */
    internal val midiFileData: MidiFileData by lazy {
        intent.getParcelableExtra<MidiFileData>("midiInfo") ?: throw IllegalAccessException("Illegal start method")
    }

    private val config: EnjoyConfig by lazy {
        intent.getParcelableExtra<EnjoyConfig>("config") ?: throw IllegalAccessException("Illegal start method")
    }

    /**
     * NONE mode skips locking, so this must be first read on the main thread.
     */
    internal val viewModel: EnjoyViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelInitializer(this, null, null, null).invoke()
    }

    private var playbackSpeed = 1f

    /**
     * Bar start times in ms, written by the background coroutine in initDropViews and then handed
     * to the drop view on Main.
     */
    private var barTimes: List<Long> = ArrayList()

    /**
     * Created on first saveSheet and reused for later saves.
     */
    internal val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this).apply {
            setMessage("正在保存曲谱")
        }
    }

    /**
     * Setup runs only when the cached MIDI file exists. Otherwise a non-cancelable alert finishes
     * the activity. The order matters: initHeader fetches keyboardView, loadMidi builds player and
     * midiFile, and initDropViews needs both.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        super.initPage(savedInstanceState)
        if (!midiFileData.cachePath.isNullOrEmpty() && File(midiFileData.cachePath!!).exists()) {
            initHeader()
            loadMidi()
            updateLayout()
            bindLiveData()
            initDropViews()
            return
        }
        alert("读取文件异常，请退出重新进入，如重复提示读取异常，请与我们联系", "温馨提示") {
            isCancelable = false
            positiveButton(R.string.ensure_text) {
                finish()
            }
        }.show()
    }

    override fun createEngine() = AudioRecorder(this)

    override fun getInstrumentHandler(): PianoKeyboardView? = keyboardView

    override fun getListener() = getMidiListener()

    /**
     * Returns the sorted start times in ms of every bar, or an empty list when either input is
     * null.
     */
    private suspend fun calculateTimeBars(
        midi: MidiFile?,
        notesModel: MidiNotesModel?
    ): List<Long> {
        if (midi == null || notesModel == null) return ArrayList()
        val ticks = ArrayList<Long>()
        // Ticks per quarter note. With ticksPerMeasure this gives a bar length in ticks: 4/4 at
        // 480 gives 4.0 × 480 = 1920.
        val ticksPerBeat = midi.ticksPerBeat()
        val times = notesModel.timeSignatures()
        val notes = ArrayList<NoteEvent>()
        val tracks = midi.tracks()
        for (index in 0 until tracks.size) {
            tracks[index].events.forEach {
                if (it is NoteEvent) {
                    notes.add(it)
                }
            }
        }
        // start is not reset at each signature, so the bars of a new signature continue from where
        // the last bar ended.
        var start = 0L
        for (i in times.indices) {
            val time = times[i]
            // The last signature is paired with itself, so its equal ticks send it to the file
            // length.
            val end = if (i < times.size - 1) times[i + 1]
            else time
            // Trace with resolution 480, 4/4 at tick 0, 3/4 at tick 3840 and length 7000. The
            // result is bars 0 and 1920, then 3840, 5280 and 6720 in steps of 1440. Two signatures
            // at the same tick also take the file-length branch.
            val endTime = if (time.tick() == end.tick()) {
                midi.duration()
            } else {
                end.tick()
            }
            while (start < endTime) {
                ticks.add(start)
                start += (time.ticksPerMeasure() * ticksPerBeat).toLong()
            }
        }
        // Each bar start tick is converted to its playback time in parallel
        val deferredTimes = ticks.map { tick ->
            async(Dispatchers.Default) {
                // Each conversion runs as its own async task on Dispatchers.Default. The awaits
                // below keep the results in tick order.
                notesModel.tickToMillis(tick, notes)
            }
        }
        val barTimeList = ArrayList<Long>()
        for (deferred in deferredTimes) {
            barTimeList.add(deferred.await())
        }
        // Bars that map to the same millisecond collapse into one entry. With no time signatures
        // the list is empty.
        return barTimeList.distinct().sorted()
    }

    fun toggleSound() {
        throttleClick {
            // Null counts as off. initHeader starts it at false, so the first tap turns sound on.
            binding.soundEnabled = !(binding.soundEnabled ?: false)
            // Sound is muted through volume 0, not by stopping, so playback position is
            // unaffected.
            player?.setVolume(if (binding.soundEnabled ?: false) 100 else 0)
        }
    }

    fun changePlayState() {
        throttleClick {
            // Stop resets all three parts. The controller is told to play and then seeks to 0.0,
            // so the score restarts from the beginning.
            when (binding.playState) {
                SheetState.Playing -> {
                    player?.pause()
                    binding.dropView.pausePlayback()
                    playbackController?.pause()
                }
                SheetState.Pause -> {
                    player?.play()
                    binding.dropView.startPlayback()
                    playbackController?.play()
                }
                SheetState.Stop -> {
                    player?.stop()
                    binding.dropView.stopPlayback()
                    playbackController?.let {
                        it.play()
                        it.seekTo(0.0)
                    }
                }
                else -> {}
            }
        }
    }

    fun selectPlugin() {
        throttleClick {
            // The current plugin is passed so the dialog can show it. The choice comes back
            // through PluginSelectListener.
            PluginChooseDialog.companion.show(supportFragmentManager, viewModel.getPlugin().value, PluginSelectListener(this))
        }
    }

    // Shows a countdown before the given action runs
    private fun updateCountdown(block: () -> Unit) {
        // Only one countdown can be pending. Cancelling the old job drops its action, so two quick
        // triggers run the action once.
        countdownJob?.cancel()
        binding.countingDown = true
        countdownJob = launch {
            // Four one-second waits, so the action runs about 4 s after the call, on the
            // activity's coroutine scope.
            repeat(4) {
                delay(1000L)
            }
            binding.countingDown = false
            block()
        }
    }

    fun showSpeedDialog() {
        throttleClick {
            // Opening the dialog ends any recording without the save prompt and drops a pending
            // countdown resume.
            stopRecording(false)
            countdownJob?.cancel()
            SpeedRatioDialog.companion.show(supportFragmentManager, playbackSpeed) { ratio ->
                if (playbackSpeed != ratio) {
                    // Only a different ratio is applied. It reseeks at the current position so the
                    // drop view bars match the new speed.
                    playbackSpeed = ratio
                    changeSpeed(ratio, true)
                }
            }
        }
    }

    /**
     * Base falling time of 3000 ms at speed 1. changeSpeed scales it, so 1.5× gives 2000.
     */
    private var dropDuration = 3000f

    private fun loadMidi() {
        val showStaff = binding.showStaff ?: false
        val path = midiFileData.cachePath ?: return
        // midiFile must be set before bindPlayerTo, which prepares the player with it.
        midiFile = MidiFile(File(path))
        val midiPlayer = MidiPlayer(this)
        midiPlayer.prepare()
        val channelPlayer = MidiChannelPlayer(0, midiPlayer)
        lifecycle.addObserver(channelPlayer)
        // Starts with the bundled grand piano asset. A plugin later replaces it through
        // bindPlugin.
        channelPlayer.loadSoundFont(
            assetPath = "soundbank/Grand-Piano.sf2",
            isAsset = true
        )
        channelPlayer.setVelocity(64)
        // player is still null here, so this call only updates playbackSpeed and dropDuration.
        changeSpeed(playbackSpeed)
        // The keyboard gets the same channel player the screen uses, which saveSheet later reads
        // back to check the pause state.
        keyboardView?.channelPlayer = channelPlayer
        bindPlayerTo(channelPlayer, showStaff)
        bindSeekBarTo(channelPlayer)
        player = channelPlayer
        if (showStaff) {
            try {
                val sheetFile = SheetMidiFile(File(path), midiFileData.title)
                // The score starts paused, and its controller reads the same stream as the player.
                val options = MidiOptions(sheetFile).apply {
                    scrollVert = config.staffScrollVertical
                    trackEnabled = false
                    paused = true
                    showSinglevoicePart = if (config.staffShowLetter) 3 else 0
                }
                val controller = PlaybackController(sheetFile, options, binding.staffSheet, keyboardView)
                controller.attach(player?.streamHandle())
                // Key presses on the keyboard are routed to the score controller while the score
                // is shown.
                keyboardView?.onPressKeyListener = controller
                controller.start()
                playbackController = controller
            } catch (e: Exception) {
                alert("读取文件异常，请退出重新进入，如重复提示读取异常，请与我们联系", "温馨提示") {
                    isCancelable = false
                    positiveButton(R.string.ensure_text) {
                        finish()
                    }
                }.show()
            }
        }
    }

    private fun bindPlayerTo(p: MidiChannelPlayer, showStaff: Boolean) {
        p.prepare(midiFile, PrepareLambda(showStaff, this, p))
    }

    /**
     * The first callback re-measures the keys. The second is empty.
     */
    private fun bindSeekBarTo(p: MidiChannelPlayer) {
        p.bindSeekBar(binding.pianoProgressSeek, {
            keyboardView?.updateKeyWidth()
        }, {})
    }

    private fun initHeader() {
        binding.activity = this
        binding.soundEnabled = false
        binding.staffType = config.staffType
        binding.countingDown = false
        binding.title = midiFileData.title
        binding.playState = SheetState.Pause
        // dropLocked is still false when this runs from initPage, so the initial state is Disabled
        // until the mode LiveData delivers.
        binding.recordState = if (dropLocked) {
            BaseInstrumentActivity.InstrumentState.Stopped
        } else {
            BaseInstrumentActivity.InstrumentState.Disabled
        }
        // Placeholder background until a plugin's image replaces it in bindPlugin.
        binding.background = ResUtils.getDrawableOrDefault(this, R.drawable.actionbar_bright_piano)
        val headerBar = binding.headerBar
        navigator = headerBar.pianoNavigator
        keyboardView = headerBar.pianoLayout.pianoKeyboards
    }

    /** Starts the player after the countdown, at (70 - visible white keys) / 2. */
    private fun playFromStart() = player?.play((70 - (keyboardView?.visibleWhiteKeyNum ?: 0)) / 2)

    private fun initDropViews() {
        // The drop view reports play-state changes, which keep the toolbar icon in sync.
        binding.dropView.setOnPlayStateListener {
            binding.playState = it
        }
        // With the score shown there are no bar times to compute, so the player starts straight
        // after the countdown.
        if (binding.showStaff == true) {
            updateCountdown {
                playFromStart()
                binding.playState = SheetState.Playing
            }
        } else {
            val dropView = binding.dropView
            dropView.setKeyboardSpec(keyboardView)
            dropView.setGridVisible(true)
            dropView.setOnDropEndListener { event ->
                if (dropLocked) return@setOnDropEndListener
                // Types 9 and 8 are the MIDI note-on and note-off status codes. Any other event
                // type is ignored.
                if (event.type == 9) {
                    keyboardView?.handleNoteOn(event)
                } else if (event.type == 8) {
                    keyboardView?.handleNoteOff(event)
                }
            }
            // Bar times are computed off the main thread and handed to the drop view on Main,
            // after the countdown, when the player starts: setting them reports Playing.
            launch(Dispatchers.Default) {
                // player?.streamHandle() is null if the player was not prepared, and then the list
                // comes back empty.
                barTimes = calculateTimeBars(midiFile, player?.streamHandle())
                withContext(Dispatchers.Main) {
                    updateCountdown {
                        binding.dropView.setDropBars(barTimes)
                        playFromStart()
                    }
                }
            }
        }
    }

    private fun bindLiveData() {
        viewModel.getPlugin().observe(this) {
            bindPlugin(it, player)
        }
        // Mode 0 (P) locks the drop view from pressing keys. Mode 1 (E) disables recording. Any
        // other value, null included, leaves recording stopped and ready.
        viewModel.getModeType().observe(this) { mode ->
            dropLocked = mode != null && mode == 0
            binding.recordState = if (mode == null || mode != 1) {
                BaseInstrumentActivity.InstrumentState.Stopped
            } else {
                BaseInstrumentActivity.InstrumentState.Disabled
            }
            binding.modeTag = when (mode) {
                0 -> "P"
                1 -> "E"
                2 -> "G"
                else -> ""
            }
            // Keys are re-measured and the score controller told the mode, so both follow a mode
            // change at once.
            keyboardView?.updateKeyWidth()
            playbackController?.setPlayMode(mode)
        }
        viewModel.getVisibleSize().observe(this) { visibleNum ->
            keyboardView?.setVisibleNum(visibleNum)
        }
        viewModel.getLockedState().observe(this) { state ->
            binding.headerBar.pianoLayout.setNavigatorHidden(state)
        }
        viewModel.getTextType().observe(this) { type ->
            binding.headerBar.pianoLayout.setKeyboardsTextType(type)
        }
        viewModel.getVibratorState().observe(this) { state ->
            binding.headerBar.pianoLayout.pianoKeyboards.setVibratorState(state)
        }
    }

    private fun bindPlugin(data: PluginData, player: MidiChannelPlayer?) {
        // Plugins observed before loadMidi finishes are ignored. The field player is not used
        // here, only the argument.
        if (player == null) return

        // A null cachePath is passed as an empty path.
        player.loadSoundFont(
            assetPath = data.cachePath ?: "",
            isAsset = data.isPreset
        )
        // Preset plugins name a drawable resource by data.image. Other plugins load data.image
        // through Glide, and the background changes only when the load completes.
        if (data.isPreset) {
            binding.background = ResUtils.getDrawableOrDefault(
                this,
                ResUtils.getResourceId(this, data.image, "drawable")
            )
        } else {
            Glide.with(this).load(data.image).into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    binding.background = resource
                }
            })
        }
    }

    fun showModeDialog() {
        throttleClick {
            stopRecording(false)
            // The picked index goes to the ViewModel, and the mode change arrives back through
            // bindLiveData.
            selector("选择弹奏模式", modeLabels) { _, index ->
                viewModel.changeModeType(index)
            }
        }
    }

    fun showKeyDialog() {
        throttleClick {
            selector("按键显示标签", keyLabels, DialogItemClickListener(this))
        }
    }

    fun showPianoSettings() {
        throttleClick {
            // A missing player counts as playing, so the resume path still runs.
            val wasPlaying = player?.isPlaying ?: true
            if (wasPlaying) {
                pausePlayback()
            }
            PianoSettingsDialog.show(
                supportFragmentManager,
                viewModel.getVisibleSize().value ?: 8,
                viewModel.getLockedState().value ?: false,
                viewModel.getVibratorState().value ?: false
            ) { visibleSize, navigatorState, vibratorState, _ ->
                viewModel.changeVisibleSize(visibleSize)
                // These three ViewModel changes reach the keyboard and layout through the
                // observers in bindLiveData.
                viewModel.changeLockedState(navigatorState)
                viewModel.changeVibratorState(vibratorState)
                if (wasPlaying) {
                    // The drop view is started and paused again 30 ms later. The full resume of
                    // all three parts waits for the countdown.
                    binding.dropView.startPlayback()
                    launch {
                        delay(30L)
                        binding.dropView.pausePlayback()
                    }
                    updateCountdown {
                        continuePlayback()
                    }
                }
            }
        }
    }

    /**
     * Pauses the sound player, the score controller and the drop view together. continuePlayback
     * mirrors this in the same order.
     */
    private fun pausePlayback() {
        player?.pause()
        playbackController?.pause()
        binding.dropView.pausePlayback()
    }

    private fun continuePlayback() {
        player?.play()
        playbackController?.play()
        binding.dropView.startPlayback()
    }

    /**
     * Must be registered as a field initialiser, before the activity starts. A returned "plugin"
     * extra is saved and playback resumes after a countdown.
     */
    internal val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val plugin = result.data?.getParcelableExtra<PluginData>("plugin")
                if (plugin != null) {
                    viewModel.savePlugin(plugin)
                    updateCountdown {
                        continuePlayback()
                    }
                }
            }
        }

    private fun startRecord() {
        // Microphone permission is requested at runtime from API 23. Older versions start straight
        // away.
        if (Build.VERSION.SDK_INT >= 23) {
            requestRecordPermission {
                doStartRecord()
            }
        } else {
            doStartRecord()
        }
    }

    fun switchRecord() {
        throttleClick {
            // Disabled is the mode-1 state set in bindLiveData, so recording is refused there with
            // a toast.
            if (binding.recordState == BaseInstrumentActivity.InstrumentState.Disabled) {
                Toast.makeText(this, "欣赏模式不支持录音，请切换成练习模式", Toast.LENGTH_SHORT).show()
                return@throttleClick
            }
            // A running recording is stopped with the save prompt. Otherwise a new one starts.
            if (binding.recordState == BaseInstrumentActivity.InstrumentState.Recording) {
                stopRecording(true)
            } else {
                Toast.makeText(this, "开始麦克风录音~", Toast.LENGTH_SHORT).show()
                startRecord()
            }
        }
    }

    private fun showSaveRecordDialog() {
        // Pre-fills the recorder's current file name, or empty text when there is none.
        val fileName = engine?.fileName ?: ""
        val editText = EditText(this)
        val padding = ScreenUtils.dpToPx(12f).toInt()
        editText.setPadding(padding, padding, padding, padding)
        editText.setText(fileName)
        editText.setSingleLine(true)
        editText.setBackgroundResource(R.drawable.def_input_background)
        alert("", "保存录音文件") {
            isCancelable = false
            val layout = FrameLayout(this@EnjoyModeActivity)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the input spans the dialog width
            // between 24 dp margins.
            val params = FrameLayout.LayoutParams(-1, -2)
            val margin = ScreenUtils.dpToPx(24f).toInt()
            params.marginStart = margin
            params.marginEnd = margin
            layout.addView(editText, params)
            customView = layout
            positiveButton(R.string.ensure_text) { dialog ->
                engine?.renameRecording(this@EnjoyModeActivity, editText.text.toString())
                onRecordSaved(dialog)
            }
            negativeButton(R.string.cancel_text) {
                // Cancelling deletes the recorded file, if the recorder has a path.
                engine?.filePath?.let { File(it).delete() }
            }
        }.show()
    }

    fun saveSheet() {
        throttleClick {
            loadingDialog.show()
            // Captured before pausing, so only playback this method paused is resumed afterwards.
            val paused = keyboardView?.channelPlayer?.isPaused == true
            if (!paused) {
                pausePlayback()
            }
            launch(Dispatchers.Default) {
                // Image saving runs on Dispatchers.Default, and the dialog is dismissed on Main
                // once saveImages returns.
                playbackController?.saveImages(midiFileData.title, StaffSheetListener(this, true, this@EnjoyModeActivity))
                withContext(Dispatchers.Main) {
                    loadingDialog.dismiss()
                    if (!paused) {
                        continuePlayback()
                    }
                }
            }
        }
    }

    /**
     * speed is a multiplier of normal speed. reseek is only requested from the speed dialog.
     */
    private fun changeSpeed(speed: Float, reseek: Boolean = false) {
        playbackSpeed = speed
        dropDuration = 3000f / speed
        // The stream plays at the new rate. Without a reseek the drop view bars keep their old
        // spacing.
        player?.streamHandle()?.setSpeed(speed)
        if (reseek) {
            try {
                player?.let {
                    // Seeking to the current position and resetting bars from it re-aligns the
                    // falling notes to the new speed.
                    val position = it.position
                    player?.seekTo(position)
                    keyboardView?.updateKeyWidth()
                    binding.dropView.resetBars(position)
                }
            } catch (e: IllegalStateException) {
                Toast.makeText(this, "操作过快, 请稍后再尝试", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun doStartRecord() {
        engine?.startRecording()
        binding.recordState = BaseInstrumentActivity.InstrumentState.Recording
        binding.recordHint.startTimer()
    }

    /**
     * The snackbar's action opens the record manager with argument 1 and closes this screen.
     */
    private fun onRecordSaved(dialog: DialogInterface) {
        dialog.dismiss()
        Snackbar.make(binding.root, R.string.file_stored, Snackbar.LENGTH_SHORT)
            .setAction(R.string.yes) {
                RecordFilesManagerActivity.start(this, 1)
                finish()
            }.show()
    }

    private fun updateLayout() {
        // Uses the shorter screen side, so the result holds in either orientation, minus the
        // toolbar.
        var screenHeight = min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) -
                ResUtils.getDimen(this, R.dimen.toolbar_height).toInt()
        // One distribution channel also subtracts the status bar height.
        if (PianoApplication.umTracker.channel.lowercase(Locale.ROOT) == "huawei".lowercase(Locale.ROOT)) {
            screenHeight -= ScreenUtils.getStatusBarHeight()
        }
        val navigatorHeight = ResUtils.getDimen(this, R.dimen.navigator_height).toInt()
        val keyNum = keyboardView?.visibleWhiteKeyNum ?: 8
        val topParams = binding.headerBar.root.layoutParams
        val bottomParams = binding.contentFrame.layoutParams
        // Trace with a height of 930 and 25 visible keys. This gives h1 = 465 + 50 = 515 and h2 =
        // 415, so the header gets 415 and the content 515. That holds only if 415 > 2 × navigator
        // height, and otherwise the header is pinned to that minimum.
        when (keyNum) {
            in 0..15 -> {
                topParams.height = screenHeight / 2
                bottomParams.height = screenHeight / 2
            }
            in 16..49 -> {
                val h1 = screenHeight / 2 + (keyNum - 15) * 5
                val h2 = screenHeight / 2 - (keyNum - 15) * 5
                if (h2 > 2 * navigatorHeight) {
                    topParams.height = h2
                    bottomParams.height = h1
                } else {
                    topParams.height = 2 * navigatorHeight
                    bottomParams.height = screenHeight - 2 * navigatorHeight
                }
            }
            else -> {
                // Counts above 49, or below 0, use a fixed 175 px shift from the middle, with the
                // same minimum header height.
                val h1 = screenHeight / 2 - 175
                val h2 = screenHeight / 2 + 175
                if (h1 > 2 * navigatorHeight) {
                    topParams.height = h1
                    bottomParams.height = h2
                } else {
                    topParams.height = 2 * navigatorHeight
                    bottomParams.height = screenHeight - 2 * navigatorHeight
                }
            }
        }
        // The params are written back so the new heights take effect.
        binding.headerBar.root.layoutParams = topParams
        binding.contentFrame.layoutParams = bottomParams
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard's player, closes the score controller and stops the drop view's
        // loop. A recording still running is ended without the save prompt.
        keyboardView?.releasePlayer()
        playbackController?.close()
        binding.dropView.stopLoop()
        if (binding.recordState == BaseInstrumentActivity.InstrumentState.Recording) {
            stopRecording(false)
        }
    }

    override fun onPause() {
        super.onPause()
        pausedByLifecycle = true
        // A missing player counts as playing, so onResume still runs its resume path.
        resumePlayback = player?.isPlaying ?: true
        if (resumePlayback) {
            pausePlayback()
        }
        // Leaving the screen ends a recording without the save prompt.
        if (binding.recordState == BaseInstrumentActivity.InstrumentState.Recording) {
            stopRecording(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (pausedByLifecycle) {
            pausedByLifecycle = false
            if (resumePlayback) {
                // Same restart as after the settings dialog: a 30 ms start and pause of the drop
                // view, then a full resume after the countdown.
                binding.dropView.startPlayback()
                launch {
                    delay(30L)
                    binding.dropView.pausePlayback()
                }
                updateCountdown {
                    continuePlayback()
                }
            }
        }
    }

    /** Before the plugin store opens: a recording ends quietly and a pending resume is dropped. */
    internal fun beforeOpenPlugins() {
        stopRecording(false)
        countdownJob?.cancel()
    }

    /** Removes the score images saved under this song's title. */
    internal fun removeUnsavedStaff() {
        // The title is used as the directory name as it stands.
        File(filesDir, "staff/${midiFileData.title}").deleteRecursively()
    }

    private fun stopRecording(notify: Boolean) {
        // Does nothing unless a recording is running. notify chooses the save dialog over a short
        // toast.
        if (binding.recordState == BaseInstrumentActivity.InstrumentState.Recording) {
            engine?.stopRecording()
            binding.recordState = BaseInstrumentActivity.InstrumentState.Stopped
            if (notify) {
                showSaveRecordDialog()
            } else {
                Toast.makeText(this, "录音结束", Toast.LENGTH_SHORT).show()
            }
            binding.recordHint.stopTimer()
        }
    }
}

// The play-along screen's names for its binding (activity_enjoy_mode). Each name goes to the
// variable whose views it drives: the staff flag shows the score in place of the drop view, the
// countdown flag shows the count text, the mode tag is the hint text, the play and record states
// set the toolbar icons (and the record hint).

internal var EnjoyModeBinding.activity: EnjoyModeActivity?
    get() = mActivity
    set(value) = setActivity(value)

internal var EnjoyModeBinding.title: String?
    get() = mTitle
    set(value) = setTitle(value)

internal var EnjoyModeBinding.background: Drawable?
    get() = mBackground
    set(value) = setBackground(value)

/** Accompaniment sound on (toolbar sound icon): the generated setRecording stores mHintVisible. */
internal var EnjoyModeBinding.soundEnabled: Boolean?
    get() = mHintVisible
    set(value) = setRecording(value)

/** Score shown instead of the falling notes. */
internal var EnjoyModeBinding.staffType: Boolean?
    get() = mMetronomeOn
    set(value) = setHintVisible(value)

/**
 * Read-only. loadMidi and initDropViews branch on it to choose the score or the drop view.
 */
internal val EnjoyModeBinding.showStaff: Boolean?
    get() = mMetronomeOn

/** The countdown before playback (re)starts is showing. */
internal var EnjoyModeBinding.countingDown: Boolean?
    get() = mRecording
    set(value) = setMetronomeOn(value)

/**
 * Pause, Playing and Stop select the branch taken in changePlayState.
 */
internal var EnjoyModeBinding.playState: SheetState?
    get() = mSheetState
    set(value) = setSheetState(value)

/**
 * Read by switchRecord, stopRecording, onPause and onDestroy to decide whether a recording is
 * running.
 */
internal var EnjoyModeBinding.recordState: BaseInstrumentActivity.InstrumentState?
    get() = mInstrumentMode
    set(value) = setInstrumentMode(value)

/** Play mode letter: P, E or G. */
internal var EnjoyModeBinding.modeTag: String?
    get() = mSubtitle
    set(value) = setSubtitle(value)

internal val EnjoyModeBinding.pianoProgressSeek: AppCompatSeekBar
    get() = seekBar

internal val PianoToolbarBinding.pianoNavigator: Navigator
    get() = navigator

// The play-along screen's names for the MIDI engine's members: the channel player, the file, its
// time signatures, and the player's stream (HandMode), which converts ticks to playback time.

/** Loads a soundfont (an asset when isAsset, else a file) as the channel's preset 0, bank 0. */
internal fun MidiChannelPlayer.loadSoundFont(assetPath: String, isAsset: Boolean) =
    load(0, 0, assetPath, isAsset)

/** Output level of the channel (the stream's reverb send). */
internal fun MidiChannelPlayer.setVelocity(value: Int) = setOutputValue(value)

/** The stream playing the prepared file; null before prepare. */
internal fun MidiChannelPlayer.streamHandle(): HandMode? = midiStream

/**
 * Ticks per quarter note, the file's timing resolution.
 */
internal fun MidiFile.ticksPerBeat(): Int = resolution

internal fun MidiFile.tracks(): List<MidiTrack> = tracks

/** Length of the file in ticks. */
internal fun MidiFile.duration(): Long = length

/** The file's time signatures, by tick. */
internal fun HandMode.timeSignatures(): List<TimeSignatureEvent> =
    midiFile.tracks.flatMap { track -> track.events.filterIsInstance<TimeSignatureEvent>() }.sortedBy { it.tick }

internal fun TimeSignatureEvent.tick(): Long = tick

/** Quarter notes in a bar: 4 for 4/4, 3 for 6/8, 1.5 for 3/8. */
internal fun TimeSignatureEvent.ticksPerMeasure(): Double = numerator * 4.0 / denominator

/** Playback time in ms (at speed 1) of a tick, following the file's tempo changes. */
internal fun HandMode.tickToMillis(tick: Long, notes: List<NoteEvent>): Long = ticksToMillis(tick.toDouble()).toLong()

/**
 * Shared by every caller in the file, so a tap on one button also blocks another tapped right
 * after it.
 */
private var lastClickAt = 0L

/**
 * Runs a click's action unless another click ran one less than [ClickThrottle.delayMillis] ago
 * (300 ms unless configured), so a double tap does not open a dialog twice.
 */
internal fun throttleClick(action: () -> Unit) {
    // elapsedRealtime counts up steadily and ignores wall-clock changes, so the interval check
    // cannot go negative.
    val now = SystemClock.elapsedRealtime()
    // 0 means no click yet, so the first click always runs.
    if (lastClickAt != 0L && now - lastClickAt < ClickThrottle.delayMillis) {
        return
    }
    // The time is stored before the action runs, so a click during a slow action is still
    // throttled.
    lastClickAt = now
    action()
}
