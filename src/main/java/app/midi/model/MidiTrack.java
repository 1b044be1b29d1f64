package app.midi.model;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Midi Track in the Midi file
 * A Midi Track consists of midi notes and events.
 * A MidiTrack is created in two ways:
 *  - Given a track number, create an empty MidiTrack
 *  - Given a list of MidiEvents, create a MidiTrack 
 */
public class MidiTrack 
{
	public int trackNumber;			// The track number in the MidiFile
	public int instrument;				// The Instrument used for this track
	public ArrayList<MidiNote> notes;   // The list of midi notes
	public ArrayList<MidiEvent> events; // The stored MidiEvents

	/**
	 * Create a MidiTrack from a track number
	 * @param trackNumber This MidiTrack's track number
	 */
	public MidiTrack(int trackNumber) 
	{
		this.trackNumber = trackNumber;
		this.notes = new ArrayList<MidiNote>(20);
		instrument = 0;
	}

	/**
	 * Create a MidiTrack, with a list of MidiEvents.
	 * Find the matching pairs of NoteOn/NoteOff events, and
	 * create a MidiNote for each pair.  
	 * @param events An array of MidiEvents for this track
	 * @param trackNumber This MidiTrack's track number
	 */
	public MidiTrack(ArrayList<MidiEvent> events, int trackNumber) 
	{
		this.trackNumber = trackNumber;
		// Capacity is sized to the event count, an upper bound on the number of notes.
		notes = new ArrayList<MidiNote>(events.size());
		instrument = 0;
		
		// Parse the MIDI events.
		// For each NoteOn event, create a MidiNote.
		// For each NoteOff event, update the matching open note.
		// For Program events, set the instrument for this track.
		// Meta events of type 5 are stored.
		for (MidiEvent mevent : events) 
		{
			// -112 is 0x90 (note on), -128 is 0x80 (note off), -64 is 0xC0 (program change)
			if (mevent.eventFlag == -112 && mevent.velocity > 0) 
			{
				// setNoteVelocity later closes only notes whose duration is still 0.
				MidiNote note = new MidiNote(mevent.startTime, mevent.channel, mevent.noteNumber, 0);
				note.setVelocity(mevent.velocity);
				addNote(note);
			} 
			else if ((mevent.eventFlag == -112 && mevent.velocity == 0) ||
					 (mevent.eventFlag == -128)) 
			{
				// A note-on with velocity 0 counts as a note-off; a note-off with no open match is
				// ignored.
				setNoteVelocity(mevent.channel, mevent.noteNumber, mevent.startTime);
			} 
			else if (mevent.eventFlag == -64) 
			{
				instrument = mevent.instrument;
			}
			else if (mevent.metaEvent == 5) {
				addEvent(mevent);
			}
		}

		if (notes.size() > 0) {
			// Channel 9 tracks use instrument 128
			if (notes.get(0).getChannel() == 9) {
				// 128 is within the range getInstrumentName accepts.
				instrument = 128;
			}
		}
	}

	/** Set this track's instrument number */
	public void setInstrument(int instrument) {
		this.instrument = instrument;
	}

	/** Add a new event save it. */
	public void addEvent(MidiEvent event) {
		// events stays null until the first add, so getEvents can return null.
		if (events == null) {
			events = new ArrayList<>();
		}
		events.add(event);
	}

	/** Add a new note to this MidiTrack */
	public void addNote(MidiNote note) {
		notes.add(note);
	}

	/** Create a copy of this track, and return it.
	 *  The MidiNotes are copied, the MidiEvents are shared. */
	public MidiTrack copy() {
		MidiTrack track = new MidiTrack(this.getTrackNumber());
		track.instrument = this.instrument;
		for (MidiNote note : this.notes) {
			track.notes.add(note.copy());
		}

		// A track with null events keeps null in the copy.
		if (this.events != null) {
			track.events = new ArrayList<>();
			for (MidiEvent event : this.events) {
				track.events.add(event);
			}
		}
		return track;
	}

	/** 
	 * Given a NoteOff event, find the latest matching note
	 * that is still open and set its duration from the end time.
	 */
	public void setNoteVelocity(int channel, int notenumber, int endTime) 
	{
		// Searches newest first, so overlapping notes of the same pitch and channel close in
		// last-opened order.
		for (int i = notes.size() - 1; i >= 0; i--) 
		{
			MidiNote note = notes.get(i);
			if (note.getChannel() == channel && 
				note.getNoteNumber() == notenumber &&
				note.getDuration() == 0) {
				note.setDuration(endTime - note.getStartTime());
				return;
			}
		}
	}

	/**
	 * Return this track's instrument name, or an empty string
	 * if the instrument number is out of range.
	 */
	public String getInstrumentName() {
		// Index 128 is read, so INSTRUMENT_NAMES must hold at least 129 names.
		if ((instrument >= 0) && (instrument <= 128)) {
			return MidiFile.INSTRUMENT_NAMES[instrument];
		}
		return "";
	}

	/** Get this track's instrument number */
	public int getInstrument() {
		return instrument;
	}

	/** Get this track's MIDI notes */
	public ArrayList<MidiNote> getNotes() {
		// Returns the live list, so changes made by callers alter this track.
		return notes;
	}

	/** Get this track's MIDI events */
	public ArrayList<MidiEvent> getEvents() {
		return events;
	}

	/** set this track's events separately from when this track was created. */
	public void setEvents(ArrayList<MidiEvent> events) {
		this.events = events;
	}

	/** Get this track's number */
	public int getTrackNumber() {
		return this.trackNumber;
	}

	@Override
	public String toString() 
	{
		String s = "Track number=" + trackNumber + " instrument=" + instrument + "\n";
		Iterator<MidiNote> iterator = notes.iterator();
		while (iterator.hasNext()) {
			s = s + iterator.next() + "\n";
		}
		s += "End Track\n";
		return s;
	}
}
