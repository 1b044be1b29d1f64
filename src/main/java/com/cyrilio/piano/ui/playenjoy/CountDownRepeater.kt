/*
 * Counts down in the caller's coroutine: after an optional initial wait, each tick posts a
 * main-thread title update and then sleeps stepMillis. If the countdown job is cancelled, a tick
 * turns the metronome off instead.
 */
package com.cyrilio.piano.ui.playenjoy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒数
 * [delayMillis] 倒数delay时间
 * [count] 倒数次数
 * [stepMillis] 单次倒数时间
 */
internal class CountDownRepeater(
    private val delayMillis: Long,
    private val count: Int,
    private val stepMillis: Long,
    private val activity: EnjoyModeActivity,
    private val onFinished: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (delayMillis > 0L) {
            delay(delayMillis)
        }

        repeat(count) {
            scope.launch(Dispatchers.Main) {
                val job = EnjoyModeActivity.getCountDownJob(activity)
                val binding = EnjoyModeActivity.getMBinding(activity)
                if (job?.isCancelled == true) {
                    binding.setMetronomeOn(false)
                    return@launch
                }

                // The title shows 3 minus the tick index, so with count 4 it reads 3, 2, 1, 0, and
                // the tick at index 3 stops the metronome and runs onFinished.
                binding.titleView.text = (3 - it).toString()
                if (it >= 3) {
                    binding.setMetronomeOn(false)
                    onFinished?.invoke()
                }
            }
            delay(stepMillis)
        }
    }
}
