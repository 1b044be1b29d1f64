package com.cyrilio.piano.entity

/**
 * The remote song list: {"data": [MidiFileData, ...]}.
 */
data class PianoMidiFiles(
    val data: List<MidiFileData>?
)
