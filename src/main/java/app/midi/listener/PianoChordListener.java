/*
 * Callback interface that receives the new PianoChord when the chord changes.
 */
package app.midi.listener;

import com.dallaza.core.chord.PianoChord;

public interface PianoChordListener {
    void onChordChanged(PianoChord chord);
}
