package app.midi.listener;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.PitchBend;
import com.cyrilio.midiengine.event.ProgramChange;

public interface MidiFileListener 
{
	void onTrackAdded(PitchBend track);
	void onNoteAdded(Controller note);
	void onTempoChanged(NoteEvent tempo); 
	/**
	 * Time signature changes arrive as the same NoteEvent type as tempo changes.
	 */
	void onTimeSignatureChanged(NoteEvent timeSignature);
	void onKeySignatureChanged(ProgramChange keySignature);

	/** A note starts: the same callback as onTempoChanged. */
	default void onNoteOn(NoteEvent note) {
		onTempoChanged(note);
	}

	/** A note ends: the same callback as onTimeSignatureChanged. */
	default void onNoteOff(NoteEvent note) {
		onTimeSignatureChanged(note);
	}
}
