package app.midi.listener;

/**
 * pressed distinguishes pressing a note from releasing it.
 */
public interface NoteTapListener {
    /** A note has been tapped. */
    void onNoteTapped(int x, int pixelPerTick, boolean pressed);
}
