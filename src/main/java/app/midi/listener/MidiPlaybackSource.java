package app.midi.listener;

/**
 * Exposes the listener and the playing state of one playback source.
 */
public interface MidiPlaybackSource {
    /** Returns the playback listener */
    PlaybackListener getListener();

    /** Returns true while playing */
    boolean isPlaying();
}
