package app.midi.listener;

import android.content.Context;

public interface PlaybackListener {
    /** Returns the name of the listener */
    public String getName();

    public void onStop();

    public void onPause();

    /** Show a notification.
     * @param context - the context
     * @param message - the message to display */
    public void showNotification(Context context, String message);

    /**
     * Receives two ranges, the keyboard notes and the staff, each as low then high.
     */
    public void onStaffRange(int lowKeybdNote, int highKeybdNote, int lowStaff, int highStaff);
}
