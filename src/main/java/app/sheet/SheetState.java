package app.sheet;

/**
 * Play state of the lesson player (score, drop view and play button): playing, paused, or stopped
 * at the start.
 */
public enum SheetState {
    Playing,
    Pause,
    Stop
}
