/*
 * Prepares a MIDI play handler by attaching three callbacks that share this activity and stop
 * flag: MidiEventHandler for played events, PedalChangeHandler at start and PlaybackToggleLambda
 * at stop.
 */
package com.cyrilio.piano.ui.playenjoy

import com.dallaza.core.player.MidiChannelPlayer
import app.midi.playback.MidiPlayHandler

internal class PrepareLambda(
    private val stopOnToggle: Boolean,
    private val activity: EnjoyModeActivity,
    private val player: MidiChannelPlayer
) : (MidiPlayHandler) -> Unit {

    override fun invoke(prepare: MidiPlayHandler) {
        configure(prepare)
    }

    private fun configure(prepare: MidiPlayHandler) {
        prepare.onEventPlayed = MidiEventHandler(stopOnToggle, activity)
        prepare.onMidiStart = PedalChangeHandler(activity)
        // The stop callback also receives the player so it can rewind it.
        prepare.onMidiStop = PlaybackToggleLambda(
            activity,
            stopOnToggle,
            player
        )
    }
}
