package com.cyrilio.piano.ui.playenjoy

/**
 * Callback that updates the drop bars and the MIDI player.
 */
class DropBarsUpdateAction(private val activity: EnjoyModeActivity) {
    operator fun invoke() {
        applyDropBars()
    }

    fun applyDropBars() {
        binding(activity).pianoView.setDropBars(dropBars(activity))
        binding(activity).pianoView.setPlaybackPosition(0)
        // Integer division: 52 visible white keys gives (70 - 52) / 2 = 9, and no keyboard gives
        // 35.
        player(activity)?.play((70 - (pianoKeyboard(activity)?.visibleWhiteKeyNum ?: 0)) / 2)
    }
}
