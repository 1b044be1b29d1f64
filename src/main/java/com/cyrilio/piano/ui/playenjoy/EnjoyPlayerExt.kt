package com.cyrilio.piano.ui.playenjoy

import com.cyrilio.midiengine.HandMode
import com.cyrilio.midiengine.MidiFile
import com.cyrilio.midiengine.MidiTrack
import com.cyrilio.midiengine.event.NoteEvent
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent
import com.dallaza.core.player.MidiChannelPlayer

// The play-along screen's names for the MIDI engine's members: the channel player, the file, its
// time signatures, and the player's stream (HandMode), which converts ticks to playback time.

/** Loads a soundfont (an asset when isAsset, else a file) as the channel's preset 0, bank 0. */
internal fun MidiChannelPlayer.loadSoundFont(assetPath: String, isAsset: Boolean) =
    load(0, 0, assetPath, isAsset)

/** Output level of the channel (the stream's reverb send). */
internal fun MidiChannelPlayer.setVelocity(value: Int) = setOutputValue(value)

/** The stream playing the prepared file; null before prepare. */
internal fun MidiChannelPlayer.streamHandle(): HandMode? = midiStream

internal fun MidiFile.ticksPerBeat(): Int = resolution

internal fun MidiFile.tracks(): List<MidiTrack> = tracks

/** Length of the file in ticks. */
internal fun MidiFile.duration(): Long = length

/** The file's time signatures, by tick. */
internal fun HandMode.timeSignatures(): List<TimeSignatureEvent> =
    midiFile.tracks.flatMap { track -> track.events.filterIsInstance<TimeSignatureEvent>() }.sortedBy { it.tick }

internal fun TimeSignatureEvent.tick(): Long = tick

/** Quarter notes in a bar: 4 for 4/4, 3 for 6/8. */
internal fun TimeSignatureEvent.ticksPerMeasure(): Int = numerator * 4 / denominator

/** Playback time in ms (at speed 1) of a tick, following the file's tempo changes. */
internal fun HandMode.tickToMillis(tick: Long, notes: List<NoteEvent>): Long = ticksToMillis(tick.toDouble()).toLong()
