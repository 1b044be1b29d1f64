package app.midi.listener;

import o000o0O.OooOO0_2;
import o000o0O.OooOOO_2;
import o000o0O.OooOo_2;
import o000o0O.Oooo000_2;

public interface MidiFileListener 
{
	void onTrackAdded(OooOo_2 track);
	void onNoteAdded(OooOO0_2 note);
	void onTempoChanged(OooOOO_2 tempo); 
	/**
	 * Time signature changes arrive as the same OooOOO_2 type as tempo changes.
	 */
	void onTimeSignatureChanged(OooOOO_2 timeSignature);
	void onKeySignatureChanged(Oooo000_2 keySignature);
}
