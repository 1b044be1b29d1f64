/*
 * Runs a free-play piano screen that shows one of four keyboard arrangements, sends key presses to
 * two MIDI channel players, and can record to MIDI or from the microphone, or replay a saved
 * recording. Settings such as mode, keyboard size, labels, lock, vibration, scroll offsets,
 * metronome and plugins live in FreePlayViewModel; the observers set up in initPage push each
 * change onto every keyboard layout, so UI handlers write to the view model rather than to views.
 * Play state is held in the binding's playState, and recordState says which recorder is active.
 * Playback runs on a background thread that the isRecording flag keeps going, and the lifecycle
 * callbacks stop recording or playback.
 */
package com.cyrilio.piano.ui.freeplay

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast
import app.config.StatusBarStyle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as PassThroughContract
import app.data.FreePlayViewModel
import app.databinding.FreePlayModeBinding
import app.dialog.PianoSettingsDialog
import piano.PianoKeyboardView
import app.midi.listener.MidiPlaybackSource
import app.midi.listener.PlaybackListener
import app.plugin.choose.PluginChooseDialog
import app.ui.ContextKt.getDimen
import app.ui.ContextKt.getDrawableOrDefault
import app.ui.ContextKt.getResourceId
import app.util.dpToPx
import app.util.ScreenSizeKt.getHeight
import app.util.ScreenSizeKt.getWidth
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.snackbar.Snackbar
import com.cyrilio.piano.base.BaseInstrumentActivity
import com.cyrilio.piano.base.BaseInstrumentActivity.InstrumentState as PlayState
import com.cyrilio.piano.entity.PluginData
import com.cyrilio.piano.ui.recordmanager.RecordFilesManagerActivity
import com.dallaza.core.chord.ChordStore
import com.dallaza.core.piano.PianoLayout
import com.dallaza.core.player.MidiChannelPlayer
import com.mera.piano.R
import org.jetbrains.anko.alert
import org.jetbrains.anko.selector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import metronome.Metronome
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.midi.bass.MidiPlayer
import recorder.AudioRecorder
import recorder.MidiRecorder as MidiRecordSession
import recorder.MidiFileLoader as RecordData
import kotlin.math.min

@StatusBarStyle(statusBarColorString = "#121414")
class FreePlayModeActivity : BaseInstrumentActivity<FreePlayModeBinding>(), MidiPlaybackSource {

    /**
     * Channel 0 player, bound to the first keyboard of every mode. Null until initMidiPlayers
     * runs.
     */
    private var leftPlayer: MidiChannelPlayer? = null
    /**
     * Channel 1 player, bound to the second keyboards of the double and relative modes and to the
     * chord layout.
     */
    private var rightPlayer: MidiChannelPlayer? = null
    /**
     * Despite its name, this flag keeps replay going. loadRecordData sets it, stopPlayback clears
     * it, and RecordPlaybackThread polls it to leave its loop early.
     */
    private var isRecording: Boolean = false
    private var playbackThread: RecordPlaybackThread? = null

    /**
     * The list index is the play mode type stored in the view model, and modeFromIndex maps it to
     * PianoMode in the same order.
     */
    private val modeNames = listOf("单排模式", "双排模式", "对弹模式", "和弦模式")
    /**
     * Index 0 selects MIDI recording and index 1 selects microphone recording. The chosen index is
     * stored in recordState.
     */
    private val recordModeNames = listOf("MIDI 录制模式", "麦克风录制模式")
    private val keyLabelNames = listOf("按键显示\"C1\",\"C2\"样式", "按键显示\"Do\",\"Re\"样式", "按键显示\"1\",\"2\"样式", "按键显示\"1\",\"2\"样式(带高/低音点)", "不显示样式")

    /**
     * Started with 4 and 88, the same defaults showMidiRecordConfirmDialog uses when no metronome
     * info is stored.
     */
    private val metronome: Metronome by lazy { Metronome(this, 4, 88) }
    private val chordStore: ChordStore by lazy {
        ChordStore.instance(this)
    }
    /**
     * Null when the "rec_in_path" extra is missing or blank, so a normal launch skips replay.
     * start2 is what supplies the path.
     */
    private val recordData: RecordData? by lazy {
        intent.getStringExtra("rec_in_path").let {
            if (!it.isNullOrBlank()) RecordData(it) else null
        }
    }
    /**
     * Holds which side the plugin picker was last opened for (true means left), and the picker
     * result passes it to savePlugin. Defaults to left.
     */
    private var keyboardsReady: Boolean = true
    /**
     * -1 means no recording is active, 0 means MIDI and 1 means microphone. stopRecording resets
     * it to -1.
     */
    private var recordState: Int = -1
    /**
     * Holds all six keyboard layouts, so settings observers and teardown reach every mode whether
     * or not it is shown.
     */
    private val layouts: List<PianoLayout> by lazy {
        listOf(
            mBinding.singleModeLayout.piano.pianoLayout,
            mBinding.doubleModeLayout.firstPiano.pianoLayout,
            mBinding.doubleModeLayout.secondPiano.pianoLayout,
            mBinding.relativeModeLayout.firstPiano.pianoLayout,
            mBinding.relativeModeLayout.secondPiano.pianoLayout,
            mBinding.chordModeLayout.piano.pianoLayout
        )
    }
    /**
     * Holds the first or only keyboard of each mode, which the main key offset scrolls.
     */
    private val keyboards: List<PianoKeyboardView> by lazy {
        listOf(
            mBinding.singleModeLayout.piano.pianoLayout.pianoKeyboards,
            mBinding.doubleModeLayout.firstPiano.pianoLayout.pianoKeyboards,
            mBinding.relativeModeLayout.firstPiano.pianoLayout.pianoKeyboards,
            mBinding.chordModeLayout.piano.pianoLayout.pianoKeyboards
        )
    }

    /**
     * Holds the second keyboards of the double and relative modes, which the second key offset
     * scrolls.
     */
    private val altKeyboards: List<PianoKeyboardView> by lazy {
        listOf(
            mBinding.doubleModeLayout.secondPiano.pianoLayout.pianoKeyboards,
            mBinding.relativeModeLayout.secondPiano.pianoLayout.pianoKeyboards
        )
    }
    /**
     * Receives the plugin picked in another activity. The plugin is saved only on RESULT_OK with a
     * PluginData extra, for the side stored in keyboardsReady.
     */
    private val pluginPickerLauncher = registerForActivityResult(PassThroughContract()) { r ->
        if (r.resultCode == Activity.RESULT_OK) {
            r.data?.getParcelableExtra<PluginData>("plugin")?.let {
                mFreePlayViewModel.savePlugin(keyboardsReady, it)
            }
        }
    }

    private val mFreePlayViewModel: FreePlayViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.activity_free_play_mode

    /**
     * Order matters here: the view state is set first, then the players are bound to the
     * keyboards, then any recording passed in loads its mode and size into the view model, and the
     * observers below apply those values.
     */
    override fun initPage(savedInstanceState: Bundle?) {
        super.initPage(savedInstanceState)
        initKeyboardState()
        initMidiPlayers()
        recordData?.let {
            loadRecordData(it)
        }
        mFreePlayViewModel.getKeyboardSize().observe(this) { size ->
            layouts.forEach { it.pianoKeyboards.setVisibleNum(size) }
        }
        mFreePlayViewModel.getLocked().observe(this) {
            layouts.forEach { l -> l.setNavigatorHidden(it) }
        }
        mFreePlayViewModel.getTextType().observe(this) {
            layouts.forEach { l -> l.setKeyboardsTextType2(it) }
        }
        mFreePlayViewModel.getVibratorEnabled().observe(this) {
            layouts.forEach { l -> l.pianoKeyboards.setVibratorState(it) }
        }
        mFreePlayViewModel.getPlayModeType().observe(this) {
            mBinding.pianoMode = modeFromIndex(it)
        }
        mFreePlayViewModel.getMainKeyOffset().observe(this) {
            // Defers the scroll by 50 ms on the main dispatcher instead of scrolling inside the
            // observer callback.
            launch(Dispatchers.Main) {
                delay(50L)
                keyboards.forEach { k -> k.scrollToKey(it) }
            }
        }
        mFreePlayViewModel.getSecondKeyOffset().observe(this) {
            launch(Dispatchers.Main) {
                delay(50L)
                altKeyboards.forEach { k -> k.scrollToKey(it) }
            }
        }
        mFreePlayViewModel.getMetronomeInfo().observe(this) {
            metronome.configure(it.mode, it.bpm)
        }
    }

    override fun createEngine(): AudioRecorder = AudioRecorder(this)

    override fun getInstrumentHandler(): PianoKeyboardView? {
        // Picks one keyboard for the current mode. The double and relative modes return their
        // second keyboard here.
        return when (mBinding.pianoMode) {
            PianoMode.SinglePianoMode -> mBinding.singleModeLayout.piano.pianoLayout.pianoKeyboards
            PianoMode.DoublePianoMode -> mBinding.doubleModeLayout.secondPiano.pianoLayout.pianoKeyboards
            PianoMode.RelativePianoMode -> mBinding.relativeModeLayout.secondPiano.pianoLayout.pianoKeyboards
            PianoMode.ChordPianoMode -> mBinding.chordModeLayout.piano.pianoLayout.pianoKeyboards
            else -> null
        }
    }

    /**
     * Loads the plugin into the player, then shows its icon. Active (left) icons go to the
     * binding's drawable and the others go to highlight. Does nothing while the player is null.
     */
    private fun bindPluginTo(plugin: PluginData, player: MidiChannelPlayer?, isActive: Boolean) {
        player ?: return
        player.load(0, 0, plugin.cachePath.orEmpty(), plugin.isPreset)
        if (plugin.isPreset) {
            // Preset plugins name a drawable resource, so the image is looked up by name under the
            // "drawable" type.
            getDrawableOrDefault(this, getResourceId(this, plugin.image, RESOURCE_DEF_TYPE)).let {
                if (isActive) mBinding.drawable = it else mBinding.highlight = it
            }
        } else {
            // Non-preset images are loaded with Glide. The icon is set only once the resource is
            // ready, and clearing leaves the last icon in place.
            Glide.with(this)
                .load(plugin.image)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (isActive) mBinding.drawable = resource else mBinding.highlight = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    fun setLayoutPlayer(player: MidiChannelPlayer, layout: PianoLayout) {
        layout.pianoKeyboards.setChannelPlayer(player)
    }

    /**
     * Toggles the metronome and treats a null flag as off. Turning it on sets running before
     * starting, and turning it off stops the ticker before clearing running.
     */
    fun onMetronomeClick() {
        performAction {
            mBinding.metronomeOn = !(mBinding.metronomeOn ?: false)
            if (mBinding.metronomeOn ?: false) {
                metronome.setRunning(true)
                metronome.start()
            } else {
                metronome.stopTicker()
                metronome.setRunning(false)
            }
        }
    }

    /**
     * Sends sustain level 100 when turned on or 0 when off to both channel players, so each side
     * sustains the same way.
     */
    fun onSustainClick() {
        performAction {
            mBinding.sustainOn = !(mBinding.sustainOn ?: false)
            val level = if (mBinding.sustainOn ?: false) 100 else 0
            leftPlayer?.setSustain(level)
            rightPlayer?.setSustain(level)
        }
    }

    fun onPluginClick(isLeft: Boolean) {
        performAction {
            keyboardsReady = isLeft
            PluginChooseDialog.show(
                supportFragmentManager,
                if (isLeft) mFreePlayViewModel.getPluginData().value else mFreePlayViewModel.getRightPluginData().value,
                PluginSelectionCallback(this, isLeft)
            )
        }
    }

    /**
     * Any recording is stopped without the save dialog and any replay is stopped before the mode
     * list opens, because the chosen mode reaches the view model and the observer swaps layouts.
     */
    fun onModeClick() {
        performAction {
            if (mBinding.playState == PlayState.Recording) {
                Toast.makeText(this, "停止录制", Toast.LENGTH_SHORT).show()
                stopRecording(false)
            } else if (mBinding.playState == PlayState.Playing) {
                Toast.makeText(this, "停止播放", Toast.LENGTH_SHORT).show()
                stopPlayback()
            }
            selector("选择模式", modeNames) { _, which ->
                mFreePlayViewModel.setPlayModeType(which)
            }
        }
    }

    /**
     * Ends a microphone recording and either offers to save it under a new name or shows a toast
     * saying it has ended.
     */
    fun stopAudioRecording(save: Boolean) {
        getRecorder()?.stopRecording()
        mBinding.playState = PlayState.Stopped
        if (save) {
            showSaveRecordDialog(false)
        } else {
            Toast.makeText(this, "录音结束", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns the second keyboard in double and relative mode and null in the others. A null mode
     * counts as single mode.
     */
    private fun getChordKeyboards(): PianoKeyboardView? {
        return when (mBinding.pianoMode ?: PianoMode.SinglePianoMode) {
            PianoMode.DoublePianoMode -> mBinding.doubleModeLayout.secondPiano.pianoLayout.pianoKeyboards
            PianoMode.RelativePianoMode -> mBinding.relativeModeLayout.secondPiano.pianoLayout.pianoKeyboards
            else -> null
        }
    }

    /**
     * Returns the first or only keyboard of the current mode, with a null mode treated as single
     * mode.
     */
    private fun getPianoKeyboards(): PianoKeyboardView {
        return when (mBinding.pianoMode ?: PianoMode.SinglePianoMode) {
            PianoMode.SinglePianoMode -> mBinding.singleModeLayout.piano.pianoLayout
            PianoMode.DoublePianoMode -> mBinding.doubleModeLayout.firstPiano.pianoLayout
            PianoMode.RelativePianoMode -> mBinding.relativeModeLayout.firstPiano.pianoLayout
            PianoMode.ChordPianoMode -> mBinding.chordModeLayout.piano.pianoLayout
        }.pianoKeyboards
    }

    /**
     * Any index other than 0, 1 or 2, including 3 and negative values, maps to chord mode.
     */
    fun modeFromIndex(index: Int): PianoMode {
        return when (index) {
            0 -> PianoMode.SinglePianoMode
            1 -> PianoMode.DoublePianoMode
            2 -> PianoMode.RelativePianoMode
            else -> PianoMode.ChordPianoMode
        }
    }

    fun onSettingsClick() {
        performAction {
            // Opens the settings dialog with the stored values, or the defaults 8, unlocked and no
            // vibration. On confirm, each value is written back to the view model, where the
            // observers apply it.
            PianoSettingsDialog.show(
                supportFragmentManager,
                mFreePlayViewModel.getKeyboardSize().value ?: 8,
                mFreePlayViewModel.getLocked().value ?: false,
                mFreePlayViewModel.getVibratorEnabled().value ?: false,
                true,
                mFreePlayViewModel.getMetronomeInfo().value
            ) { size, locked, vibrator, info ->
                mFreePlayViewModel.setKeyboardSize(size)
                mFreePlayViewModel.setLocked(locked)
                mFreePlayViewModel.setVibratorEnabled(vibrator)
                mFreePlayViewModel.setMetronomeInfo(info.mode, info.bpm)
            }
        }
    }

    private fun initMidiPlayers() {
        // Both players are lifecycle observers and start at volume 64. Each keyboard is tagged
        // with the channel of the player it is bound to.
        leftPlayer = MidiChannelPlayer(0, MidiPlayer(this).apply { prepare() }).apply {
            lifecycle.addObserver(this)
            setVolume(64)
            with(mBinding.singleModeLayout.piano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(0)
                setLayoutPlayer(this@apply, this)
            }
            with(mBinding.doubleModeLayout.firstPiano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(0)
                setLayoutPlayer(this@apply, this)
            }
            with(mBinding.relativeModeLayout.firstPiano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(0)
                setLayoutPlayer(this@apply, this)
            }
            with(mBinding.chordModeLayout.piano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(0)
                setLayoutPlayer(this@apply, this)
            }
        }
        rightPlayer = MidiChannelPlayer(1, MidiPlayer(this).apply { prepare() }).apply {
            lifecycle.addObserver(this)
            setVolume(64)
            with(mBinding.doubleModeLayout.secondPiano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(1)
                setLayoutPlayer(this@apply, this)
            }
            with(mBinding.relativeModeLayout.secondPiano.pianoLayout) {
                pianoKeyboards.setKeyboardChannel(1)
                setLayoutPlayer(this@apply, this)
            }
            // The chord layout plays through the channel 1 player, while the chord mode keyboard
            // uses channel 0.
            mBinding.chordModeLayout.chordLayout.setMidiPlayer(this)
        }
        // These observers are registered only after both players exist, so bindPluginTo does not
        // exit early on a null player.
        mFreePlayViewModel.getPluginData().observe(this) {
            bindPluginTo(it, leftPlayer, true)
        }
        mFreePlayViewModel.getRightPluginData().observe(this) {
            bindPluginTo(it, rightPlayer, false)
        }
    }

    /**
     * Applies a recording's header to the view model and shows the replay bar, then starts a
     * replay thread only when the data is valid and has events. If it has none, the screen stays
     * in the Playing state until stopped.
     */
    fun loadRecordData(recIn: RecordData) {
        val header = recIn.getHeader() ?: return
        var mode = header.mode
        // Chord mode recordings are played back on the single keyboard
        if (mode == 3) {
            mode = 0
        }
        // Mode indices follow modeNames. For example, a header mode of 3 becomes 0, so events play
        // on the single keyboard.
        mFreePlayViewModel.setPlayModeType(mode)
        mFreePlayViewModel.setKeyboardSize(header.visibleNum)
        mFreePlayViewModel.setVisibleRange(header.mainOffset, header.secondOffset)
        mBinding.playState = PlayState.Playing
        mBinding.recordBar.setRecordHint(false)
        mBinding.recordBar.show()
        isRecording = true
        if (recIn.isValid()) {
            if (recIn.getEvents().isNotEmpty()) {
                playbackThread = RecordPlaybackThread(recIn, mode).also { it.start() }
            }
        }
    }

    /**
     * Sets the binding's starting flags: metronome and sustain off, chord play on, chord edit off,
     * single mode, and the default icon on both sides.
     */
    private fun initKeyboardState() {
        mBinding.activity = this
        mBinding.metronomeOn = false
        mBinding.playState = PlayState.Stopped
        mBinding.drawable = getDrawableOrDefault(this, R.drawable.actionbar_org_piano)
        mBinding.highlight = getDrawableOrDefault(this, R.drawable.actionbar_org_piano)
        mBinding.sustainOn = false
        mBinding.chordPlayOn = true
        mBinding.chordEditOn = false
        mBinding.pianoMode = PianoMode.SinglePianoMode
        with(mBinding.chordModeLayout.chordLayout) {
            lifecycle.addObserver(this)
            layoutParams = layoutParams.apply {
                // Sizes the chord grid to the short screen side minus the toolbar and the chord
                // margins. For example, 1080 − 168 − 30 − 30 gives 852 px.
                height = (min(getWidth(this@FreePlayModeActivity), getHeight(this@FreePlayModeActivity)) - getDimen(this@FreePlayModeActivity, R.dimen.toolbar_height) - getDimen(this@FreePlayModeActivity, R.dimen.chord_top_margin) - getDimen(this@FreePlayModeActivity, R.dimen.chord_bottom_margin)).toInt()
            }
            // Chord edit selections and picks in the picker feed each other: selecting a chord to
            // edit loads it into the picker, and a non-null pick is written back as the edited
            // chord.
            setOnChordEditSelectedListener { _, chord -> mBinding.chordModeLayout.chordPicker.setChord(chord) }
        }
        mBinding.chordModeLayout.chordPicker.setChordPickListener { chord ->
            if (chord != null) {
                mBinding.chordModeLayout.chordLayout.setEditChord(chord)
            }
        }
    }

    /**
     * Stores the chosen recorder in recordState before starting it. MIDI recording first needs
     * confirmation, and microphone recording goes through the permission request.
     */
    private fun showRecordModeDialog() {
        selector(
            "录制模式",
            recordModeNames
        ) { _, which ->
            recordState = which
            if (which == 0) {
                showMidiRecordConfirmDialog()
            } else {
                requestAudioRecord()
            }
        }
    }

    /**
     * Reports true only while a MIDI recording is running. Microphone recording and replay report
     * false.
     */
    override fun isPlaying(): Boolean {
        return mBinding.playState == PlayState.Recording && recordState == 0
    }

    override fun getListener(): PlaybackListener? {
        return getMidiListener()
    }

    private fun requestAudioRecord() {
        // Runtime permission requests exist only from Android 6.0 (M) on. Older versions start
        // recording directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestAudioPermission { startRecording() }
        } else {
            startRecording()
        }
    }

    /**
     * Taps are ignored during replay. During recording a tap stops and saves it, and otherwise it
     * asks which recorder to use.
     */
    fun onRecordClick() {
        performAction {
            if (mBinding.playState == PlayState.Playing) {
                return@performAction
            }
            if (mBinding.playState == PlayState.Recording) {
                stopRecording()
            } else {
                showRecordModeDialog()
            }
        }
    }

    private fun showMidiRecordConfirmDialog() {
        val info = mFreePlayViewModel.getMetronomeInfo().value
        // Falls back to 88 bpm and beat mode 4 when no metronome info is stored. The dialog cannot
        // be dismissed without choosing an answer.
        val (bpm, mode) = arrayOf(info?.bpm ?: 88, info?.mode ?: 4)
        alert(
            "当前 mid 录制参数为[节拍: ${PianoSettingsDialog.beatText(mode)}, Bpm: $bpm], 可通过设置进行修改, 是否开启录制?",
            "录制提醒"
        ) {
            isCancelable = false
            // Confirming passes the bpm and beat mode on to updateVisibleKeys, which starts the
            // MIDI session.
            positiveButton(R.string.yes) { updateVisibleKeys(bpm, mode) }
            negativeButton(R.string.no) {}
        }.show()
    }

    /**
     * Clearing isRecording makes the replay thread leave its loop. Held keys on both visible
     * keyboards are then released.
     */
    private fun stopPlayback() {
        isRecording = false
        playbackThread = null
        mBinding.playState = PlayState.Stopped
        mBinding.recordBar.hide()
        getPianoKeyboards().clearPlayingKeys()
        getChordKeyboards()?.clearPlayingKeys()
    }

    /**
     * Leaving edit mode saves the current chord list before exiting. Entering it turns chord play
     * off and loads the stored chords into the picker.
     */
    fun onChordEditClick() {
        performAction {
            mBinding.chordEditOn = !(mBinding.chordEditOn ?: false)
            if (mBinding.chordEditOn == true) {
                mBinding.chordPlayOn = false
                mBinding.chordModeLayout.chordLayout.enterEditMode()
                mBinding.chordModeLayout.chordPicker.setChord(chordStore.getChords().toMutableList())
            } else {
                chordStore.saveChords(mBinding.chordModeLayout.chordLayout.currentChordList)
                mBinding.chordModeLayout.chordLayout.exitEditMode()
            }
        }
    }

    /**
     * A recordState of 0 ends the MIDI session, and any other value, including -1, takes the
     * microphone path.
     */
    private fun stopRecording(save: Boolean = true) {
        if (recordState == 0) {
            stopRecordingOrPlayback(save)
        } else {
            stopAudioRecording(save)
        }
        recordState = -1
        mBinding.recordBar.hide()
    }

    /**
     * Turning chord play on forces edit mode off, and if the layout was still editing, the chords
     * are saved after exiting.
     */
    fun onChordPlayClick() {
        performAction {
            mBinding.chordPlayOn = !(mBinding.chordPlayOn ?: false)
            if (mBinding.chordPlayOn == true) {
                mBinding.chordEditOn = false
                with(mBinding.chordModeLayout.chordLayout) {
                    if (isEditMode()) {
                        exitEditMode()
                        chordStore.saveChords(currentChordList)
                    }
                }
            }
        }
    }

    /**
     * Stops the MIDI session and releases keys held on all six keyboards and on the chord grid.
     * Saving then offers the rename dialog; otherwise a toast is shown.
     */
    private fun stopRecordingOrPlayback(isListener: Boolean) {
        getListener()?.onStop()
        layouts.forEach { it.pianoKeyboards.stopPressedKeys() }
        mBinding.chordModeLayout.chordLayout.stopPressedKeys()
        mBinding.playState = PlayState.Stopped
        if (isListener) {
            showSaveRecordDialog(true)
        } else {
            Toast.makeText(this, "录音结束", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the MIDI listener only after the rename has used it. The snackbar action opens the
     * records manager on tab 0 for MIDI or tab 1 for audio, then closes this screen.
     */
    private fun showFileStoredSnackbar(dialog: DialogInterface, isListener: Boolean) {
        setMidiListener(null)
        dialog.dismiss()
        Snackbar.make(mBinding.root, R.string.file_stored, Snackbar.LENGTH_SHORT)
            .setAction(R.string.yes) {
                RecordFilesManagerActivity.start(this, if (isListener) 0 else 1)
                finish()
            }
            .show()
    }

    /**
     * Prefills the name from the MIDI listener or the audio recorder, or an empty string if
     * neither has one. Both buttons lead to the stored-file snackbar.
     */
    private fun showSaveRecordDialog(isListener: Boolean) {
        val name = (if (isListener) getMidiListener()?.getName() else getRecorder()?.getFileName()) ?: ""
        val input = EditText(this).apply {
            val padding = 12f.dpToPx().toInt()
            setPadding(padding, padding, padding, padding)
            setText(name)
            setSingleLine()
            setBackgroundResource(R.drawable.def_input_background)
        }
        alert("", "保存录音文件") {
            isCancelable = false
            val container = FrameLayout(this@FreePlayModeActivity)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin = 24f.dpToPx().toInt()
            params.marginStart = margin
            params.marginEnd = margin
            container.addView(
                input,
                params
            )
            customView = container
            positiveButton(R.string.ensure_text) { dialog ->
                val newName = input.text.toString()
                // Renaming runs only for a non-blank name that differs from the prefill, so
                // confirming without changes keeps the file as it was.
                if (newName.isNotBlank() && newName != name) {
                    if (isListener) getMidiListener()?.showNotification(this@FreePlayModeActivity, newName) else getRecorder()?.renameRecording(this@FreePlayModeActivity, newName)
                }
                showFileStoredSnackbar(dialog, isListener)
            }
            negativeButton(R.string.cancel_text) { dialog ->
                showFileStoredSnackbar(dialog, isListener)
            }
        }.show()
    }

    fun showKeyLabelDialog() {
        performAction {
            selector("按键显示标签", keyLabelNames) { _, which ->
                mFreePlayViewModel.setTextType(which)
            }
        }
    }

    /**
     * Starts the audio recorder and shows the record bar in recording style.
     */
    private fun startRecording() {
        getRecorder()?.startRecording()
        mBinding.playState = PlayState.Recording
        mBinding.recordBar.setRecordHint(true)
        mBinding.recordBar.show()
    }

    /**
     * Receives the bpm as centerStart and the beat mode as centerEnd from the confirm dialog. It
     * builds a MIDI session from the current mode, keyboard size and the first visible white key
     * of each keyboard, then shows the recording state.
     */
    private fun updateVisibleKeys(centerStart: Int, centerEnd: Int) {
        // With no mode stored yet, nothing starts.
        val type = mFreePlayViewModel.getPlayModeType().value ?: return
        val mode = modeFromIndex(type)
        val number = mFreePlayViewModel.getKeyboardSize().value ?: 8
        var displayStart = 0
        when (mode) {
            PianoMode.SinglePianoMode -> {
                displayStart = leftPlayer?.channel ?: 0
                val whiteStart = mBinding.singleModeLayout.piano.pianoLayout.pianoKeyboards.whiteVisibleStart
                // Single and chord modes have no second keyboard, so 0 is passed as its start.
                setMidiListener(MidiRecordSession(this, centerStart, displayStart, centerEnd, type, number, whiteStart, 0))
            }

            PianoMode.DoublePianoMode -> {
                displayStart = leftPlayer?.channel ?: 0
                val leftStart = mBinding.doubleModeLayout.firstPiano.pianoLayout.pianoKeyboards.whiteVisibleStart
                val rightStart = mBinding.doubleModeLayout.secondPiano.pianoLayout.pianoKeyboards.whiteVisibleStart
                setMidiListener(MidiRecordSession(this, centerStart, displayStart, centerEnd, type, number, leftStart, rightStart))
            }

            PianoMode.RelativePianoMode -> {
                displayStart = leftPlayer?.channel ?: 0
                val leftStart = mBinding.relativeModeLayout.firstPiano.pianoLayout.pianoKeyboards.whiteVisibleStart
                val rightStart = mBinding.relativeModeLayout.secondPiano.pianoLayout.pianoKeyboards.whiteVisibleStart
                setMidiListener(MidiRecordSession(this, centerStart, displayStart, centerEnd, type, number, leftStart, rightStart))
            }

            PianoMode.ChordPianoMode -> {
                displayStart = leftPlayer?.channel ?: 0
                val whiteStart = mBinding.chordModeLayout.piano.pianoLayout.pianoKeyboards.whiteVisibleStart
                setMidiListener(MidiRecordSession(this, centerStart, displayStart, centerEnd, type, number, whiteStart, 0))
            }

            else -> {}
        }
        // Calls onPause on the session that was just set, through getListener, before the state
        // switches to Recording.
        getListener()?.onPause()
        mBinding.playState = PlayState.Recording
        mBinding.recordBar.setRecordHint(true)
        mBinding.recordBar.show()
    }

    /**
     * Replays event groups against one wall clock taken at the start, so event times in every
     * group are offsets from the same moment.
     */
    inner class RecordPlaybackThread(private val recIn: RecordData, private val startMode: Int) : Thread() {
        override fun run() {
            val startTime = System.currentTimeMillis()
            val eventGroups = recIn.getEvents()
            for (events in eventGroups) {
                var i = 0
                // Polls every 5 ms and sends an event once the elapsed time passes its time. For
                // example, an event at 1000 ms waits about 200 polls. At most one event is sent
                // per poll, and null entries are skipped.
                while (i < events.size && isRecording) {
                    val event = events[i]
                    if (event == null) {
                        i++
                    } else {
                        val elapsed = System.currentTimeMillis() - startTime
                        if (elapsed > event.time) {
                            // In single mode (0) every event goes to the single keyboard.
                            // Otherwise channel 0 events go to the first keyboard and other
                            // channels go to the second, which are dropped where the current mode
                            // has no second keyboard.
                            if (startMode == 0) {
                                mBinding.singleModeLayout.piano.pianoLayout.pianoKeyboards.addEvent(event)
                            } else if (event.channel == 0) {
                                getPianoKeyboards().addEvent(event)
                            } else {
                                getChordKeyboards()?.addEvent(event)
                            }
                            i++
                        }
                    }
                    Thread.sleep(5)
                }
            }
            // Runs on the UI thread whether the events ran out or the flag was cleared.
            runOnUiThread { stopPlayback() }
        }
    }

    override fun onDestroy() {
        // Saves each keyboard's scroll position as a key index before teardown. For example, an
        // offsetX of 300 with a key width of 60 stores 5. With no second keyboard, null is stored.
        mFreePlayViewModel.setVisibleRange((getPianoKeyboards().offsetX / getPianoKeyboards().keyWidth).toInt(), getChordKeyboards()?.let { (it.offsetX / it.keyWidth).toInt() })
        super.onDestroy()
        // Releases the player of every layout's keyboard, not only the visible one, and then stops
        // the metronome.
        layouts.forEach { layout ->
            layout.pianoKeyboards.releasePlayer()
        }
        metronome.stop()
        if (mBinding.playState == PlayState.Recording) {
            stopRecording(false)
        } else if (mBinding.playState == PlayState.Playing) {
            stopPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        // Only the ticker stops, and metronomeOn stays true so onResume starts it again. Recording
        // stops without saving, and replay stops.
        if (mBinding.metronomeOn == true) {
            metronome.stopTicker()
        }
        if (mBinding.playState == PlayState.Recording) {
            stopRecording(false)
        } else if (mBinding.playState == PlayState.Playing) {
            stopPlayback()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mBinding.metronomeOn == true) {
            metronome.start()
        }
    }

    // The accessors PluginSelectionCallback uses.
    fun getViewModel(): FreePlayViewModel = mFreePlayViewModel

    /**
     * Exposes the launcher so the plugin callback can start the picker activity, whose result is
     * handled in pluginPickerLauncher.
     */
    fun getPluginChooser() = pluginPickerLauncher

    /**
     * The order matches modeNames and modeFromIndex, so a stored index of 0 to 3 picks the entry
     * at the same position.
     */
    enum class PianoMode {
        SinglePianoMode,
        DoublePianoMode,
        RelativePianoMode,
        ChordPianoMode
    }

    companion object {
        private const val RESOURCE_DEF_TYPE = "drawable"

        /**
         * Opens this screen in replay mode. The path goes into the "rec_in_path" extra, which
         * recordData reads.
         */
        fun start2(context: Context, filePath: String) {
            val intent = Intent(context, FreePlayModeActivity::class.java)
            intent.putExtra("rec_in_path", filePath)
            context.startActivity(intent)
        }
    }
}
