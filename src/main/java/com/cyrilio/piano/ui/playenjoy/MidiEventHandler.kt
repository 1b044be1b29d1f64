/*
 * Routes MIDI events during playback. When enabled, note events go straight to the keyboard view
 * and nothing else happens. When disabled, channel events are split by type: sustain-pedal
 * controller messages set the player's output, note on/off events feed the drop view, and all
 * other channel events go to the keyboard view. The enabled check is wrapped as Success or Idle
 * and then matched on that result.
 */
package com.cyrilio.piano.ui.playenjoy

import com.cyrilio.midiengine.event.ChannelEvent
import com.cyrilio.midiengine.event.Controller
import com.cyrilio.midiengine.event.MidiEvent
import com.cyrilio.midiengine.event.NoteEvent
import app.ui.Idle
import app.ui.Success

internal class MidiEventHandler(
    private val enabled: Boolean,
    private val activity: EnjoyModeActivity
) : (Int, MidiEvent, MidiEvent, Long) -> Unit {
    override fun invoke(
        track: Int,
        event: MidiEvent,
        prevEvent: MidiEvent,
        eventTimeUs: Long
    ) {
        val result = if (enabled) {
            if (event is NoteEvent) {
                activity.keyboardView?.handleChannelEvent(event)
            }
            Success(Unit)
        } else {
            Idle.INSTANCE
        }

        when (result) {
            is Idle -> {
                if (event is ChannelEvent) {
                    when (event.type) {
                        // 控制器事件
                        11 -> {
                            val controller = event as Controller
                            // 64: 延音踏板
                            if (controller.controllerType == 64) {
                                // Only values above 64 count as pressed, so 127 gives on and
                                // exactly 64 gives off.
                                val pedalOn = controller.value > 64

                                // Output follows the pedal: 100 while down, 0 when up.
                                activity.player?.setOutputValue(
                                    if (pedalOn) 100 else 0
                                )
                            }
                        }

                        // 音符关 / 音符开
                        8,
                        9 -> {
                            activity.binding.dropView.addNote(event as NoteEvent)
                        }

                        else -> {
                            // This branch is reached only for channel types other than 8, 9 and
                            // 11.
                            activity.keyboardView?.dispatchChannelEvent(event)
                        }
                    }
                }
            }

            is Success<*> -> result.value
        }
    }
}
