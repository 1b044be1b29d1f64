package app.midi.model;

import java.util.Arrays;
import java.util.Comparator;

/** MidiEvent
 *  A MidiEvent corresponds to a Midi event parsed from byte data
 */
public class MidiEvent implements Comparator<MidiEvent>
{
	public int deltaTime;  		//* Time between the previous event and this event
	public int startTime;  		//* Time from the start of the file
	public boolean hasEventFlag;

	public byte eventFlag;		//* NoteOn, NoteOff, KeyAfterTouch, etc
	public byte channel;  		//* Channel this event applies to
	public byte noteNumber;  	//* Note number
	public byte velocity;  		//* Note velocity

	public byte instrument;  	//* Instrument number (only for ProgramChange)
	public byte keyPressure;  	//* Key pressure (only for KeyPressure)
	public byte chanPressure; 	//* Channel pressure (only for ChannelPressure)
	public byte controlNum;  	//* Control Number (only for ControlChange)
	public byte controlValue;  	//* Control Value (only for ControlChange)
	public short pitchBend;  	//* Pitch Bend value (only for PitchBend)

	public byte numerator;	 	//* Numerator of time signature
	public byte denominator;	//* Denominator of time signature
	public int tempo;

	public byte metaEvent;
	public int metaLength;
	public byte[] value;

	/* Compare two MidiEvents, by their start times */
	public int compare(MidiEvent x, MidiEvent y) 
	{
		// Reads only its arguments, so any instance can sort events. Orders by startTime, then
		// eventFlag, then noteNumber; bytes are signed, so a note-off (-128) sorts before a
		// note-on (-112) at the same time.
		if (x.startTime == y.startTime)
			if (x.eventFlag == y.eventFlag)
				return x.noteNumber - y.noteNumber;
			else
				return x.eventFlag - y.eventFlag;
		else
			return x.startTime - y.startTime;
	}

	/* String representation of a MidiEvent */
	public String toString() 
	{
		return "MidiEvent{" + 
		"DeltaTime=" + deltaTime + 
		", StartTime=" + startTime + 
		", HasEventflag=" + hasEventFlag + 
		", EventFlag=" + eventFlag + 
		", Channel=" + channel + 
		", Notenumber=" + noteNumber + 
		", Velocity=" + velocity + 
		", Instrument=" + instrument + 
		", KeyPressure=" + keyPressure + 
		", ChanPressure=" + chanPressure + 
		", ControlNum=" + controlNum + 
		", ControlValue=" + controlValue + 
		", PitchBend=" + pitchBend + 
		", Numerator=" + numerator + 
		", Denominator=" + denominator + 
		", Tempo=" + tempo + 
		", Metaevent=" + metaEvent + 
		", Metalength=" + metaLength + 
		", Value=" + Arrays.toString(value) + 
		"}";
	}
}
