package recorder;

import app.midi.listener.PlaybackListener;

/**
 * Adds nothing to PlaybackListener; the nested holder class is empty.
 */
public final class NoOpListener implements PlaybackListener {
    public final class NoOpListenerHolder {
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void showNotification(android.content.Context context, String message) {
    }

    @Override
    public void onStaffRange(int lowKeybdNote, int highKeybdNote, int lowStaff, int highStaff) {
    }
}
