/*
 * Reacts to playback ending by stopping the activity's player and then launching a delayed reset
 * of position and seek bar on the activity's coroutine scope. With stopOnToggle the reset runs
 * after 500 ms, rewinds the playback controller too and marks the sheet stopped. Otherwise it runs
 * after 3 s and cancels the player's updates before rewinding.
 */
package com.cyrilio.piano.ui.playenjoy

import com.dallaza.core.player.MidiChannelPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.sheet.SheetState
import app.ui.Idle
import app.ui.Success

internal class PlaybackToggleLambda(
    private val activity: EnjoyModeActivity,
    private val stopOnToggle: Boolean,
    private val player: MidiChannelPlayer
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        handleToggle(enabled)
    }

    private fun handleToggle(enabled: Boolean) {
        activity.player?.stop()
        // Stop mode resets after a short delay; otherwise the progress is reset later.
        when (if (stopOnToggle) {
            Success(
                activity.launch {
                    delay(500L)
                    // Both rewinds happen only if a playback controller exists, while the play
                    // state and seek bar are updated either way.
                    activity.playbackController?.let { listener ->
                        listener.seekTo(0.0)
                        player.seekTo(0L)
                    }
                    activity.binding.playState = SheetState.Stop
                    activity.binding.seekBar.isEnabled = false
                }
            )
        } else {
            Idle.INSTANCE
        }) {

            is Idle -> activity.launch {
                delay(3_000)
                player.cancelUpdates()
                activity.binding.seekBar.let { seekBar ->
                    player.seekTo(0)
                    seekBar.isEnabled = false
                }
            }
            else -> Unit
        }
    }
}
