package com.cyrilio.piano.ui.freeplay

import android.graphics.drawable.Drawable
import app.databinding.ChordFreePlayBinding
import app.databinding.FreePlayBinding3
import app.databinding.FreePlayModeBinding
import app.databinding.FreePlayToolbarBinding
import app.databinding.ReversedFreePlayBinding
import app.keyboard.Recording
import com.cyrilio.midiengine.event.ChannelEvent
import com.cyrilio.midiengine.event.MidiEvent
import com.cyrilio.midiengine.event.MidiItem
import com.cyrilio.piano.base.BaseInstrumentActivity
import com.cyrilio.piano.widget.RecordHintView
import com.dallaza.core.chord.ChordStore
import com.dallaza.core.chord.PianoChord
import com.dallaza.core.chord.PianoChordLayout
import com.dallaza.core.piano.PianoLayout
import com.dallaza.core.player.MidiChannelPlayer
import piano.PianoKeyboardView
import recorder.MidiFileLoader

/*
 * The names FreePlayModeActivity uses for its binding and its recorded take, joined to the names the
 * app.databinding classes and the recorder classes declare.
 *
 * Binding variables: metronomeOn drives the metronome icon (the binding's fullScreen), sustainOn the
 * pedal icon (metronome), chordPlayOn the chord-mode button and the chord piano (autoPlay), chordEditOn
 * the chord picker row (loopPlay), playState the record state.
 */
var FreePlayModeBinding.activity: FreePlayModeActivity?
    get() = mActivity
    set(value) = setActivity(value)

var FreePlayModeBinding.drawable: Drawable?
    get() = mDrawable
    set(value) = setDrawable(value)

var FreePlayModeBinding.highlight: Drawable?
    get() = mHighlight
    set(value) = setHighlight(value)

var FreePlayModeBinding.metronomeOn: Boolean?
    get() = fullScreen
    set(value) = setFullScreen(value)

var FreePlayModeBinding.sustainOn: Boolean?
    get() = metronome
    set(value) = setMetronome(value)

var FreePlayModeBinding.chordPlayOn: Boolean?
    get() = autoPlay
    set(value) = setAutoPlay(value)

var FreePlayModeBinding.chordEditOn: Boolean?
    get() = loopPlay
    set(value) = setLoopPlay(value)

var FreePlayModeBinding.playState: BaseInstrumentActivity.InstrumentState?
    get() = recordState
    set(value) = setRecordState(value)

val FreePlayModeBinding.recordBar get() = recordHint

val FreePlayModeBinding.singleModeLayout get() = singleMode

val FreePlayModeBinding.doubleModeLayout get() = doubleMode

val FreePlayModeBinding.relativeModeLayout get() = relativeMode

val FreePlayModeBinding.chordModeLayout get() = chordMode

val FreePlayToolbarBinding.piano get() = toolbarBinding

/** The lower keyboard is the first (channel 0), the upper one the second, in both two-row modes. */
val FreePlayBinding3.firstPiano get() = leftButton

val FreePlayBinding3.secondPiano get() = rightButton

val ReversedFreePlayBinding.firstPiano get() = toolbarBinding

val ReversedFreePlayBinding.secondPiano get() = pianoBinding

val ChordFreePlayBinding.piano get() = toolbarBinding

val ChordFreePlayBinding.chordLayout get() = pianoChordLayout

/*
 * A recorded take (RecordData = recorder.MidiFileLoader): its header is the keyboard layout the
 * recorder wrote, its events the note groups, each item timed in milliseconds.
 */
fun MidiFileLoader.getHeader(): Recording? = activePianoSettings

fun MidiFileLoader.isValid(): Boolean = isPianoFile

fun MidiFileLoader.getEvents(): List<Array<MidiItem?>> = noteGroups.map { it as Array<MidiItem?> }

val Recording.mode get() = keyboardMode

val Recording.visibleNum get() = visibleWhiteKeySize

val Recording.mainOffset get() = topVisibleStartIndex

val Recording.secondOffset get() = bottomVisibleStartIndex

val MidiItem.time: Long get() = (this as? MidiEvent)?.timeMillis ?: 0L

val MidiItem.channel: Int get() = (this as? ChannelEvent)?.channel ?: 0

/*
 * The view members the activity calls under its own names: the record bar's recording/playback mark
 * and its timer (its visibility follows the binding's record state); the keyboard's player and
 * channel (Kotlin properties there) and the release of its held keys; the label style of a piano
 * layout; the stored chords; and the chord pad's edit mode (a selected, highlighted chord that the
 * picker edits).
 */
fun RecordHintView.setRecordHint(recording: Boolean) = setRecording(recording)

fun RecordHintView.show() = startTimer()

fun RecordHintView.hide() = stopTimer()

fun PianoKeyboardView.setChannelPlayer(player: MidiChannelPlayer) {
    channelPlayer = player
}

fun PianoKeyboardView.setKeyboardChannel(channel: Int) {
    keyboardChannel = channel
}

fun PianoLayout.setKeyboardsTextType2(type: Int) = setKeyboardsTextType(type)

fun ChordStore.getChords(): List<PianoChord> = loadChords()

fun PianoKeyboardView.clearPlayingKeys() = stopPressedKeys()

fun PianoChordLayout.enterEditMode() = startPlayback()

fun PianoChordLayout.exitEditMode() = stopPlayback()

fun PianoChordLayout.isEditMode() = isPlaying
