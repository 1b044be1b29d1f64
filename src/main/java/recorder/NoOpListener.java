package recorder;

import app.midi.listener.PlaybackListener;

/**
 * Adds nothing to PlaybackListener; the nested holder class is empty.
 */
public final class NoOpListener implements PlaybackListener {
    public final class NoOpListenerHolder {
    }
}
