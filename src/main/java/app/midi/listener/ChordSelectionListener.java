package app.midi.listener;

import com.dallaza.core.chord.PianoChord;

public interface ChordSelectionListener {
    /** The chord selection has changed.
     * @param index - the chord index
     * @param chord - the chord selected
     */
    void onChordSelected(int index, PianoChord chord);
}
