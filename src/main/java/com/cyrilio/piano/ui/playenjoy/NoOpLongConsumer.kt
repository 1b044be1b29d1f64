/*
 * A (Long) -> Unit callback that ignores its argument.
 */
package com.cyrilio.piano.ui.playenjoy

internal object NoOpLongConsumer : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
