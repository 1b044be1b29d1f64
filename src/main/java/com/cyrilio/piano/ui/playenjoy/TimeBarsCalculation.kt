/*
 * Wraps a note-duration calculation as a suspend call so it can run inside a coroutine.
 */
package com.cyrilio.piano.ui.playenjoy

import kotlinx.coroutines.CoroutineScope
import app.midi.HandMode
import app.midi.MidiUtils
import notes.Note

/**
 * 计算 [notes] 从 0 到 [endTime] 的时长
 */
internal class TimeBarsCalculation(
    private val endTime: Long,
    private val notes: List<Note>,
    private val hand: HandMode
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        // toLong truncates the Double result toward zero, so 1234.9 becomes 1234.
        return MidiUtils.calcDurationWithLimit(
            0.0,
            endTime.toDouble(),
            notes,
            hand.mode()
        ).toLong()
    }
}
