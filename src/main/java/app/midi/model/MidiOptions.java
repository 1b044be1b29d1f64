package app.midi.model;

import com.dallaza.staff.widget.StaffSheetView;

import java.io.Serializable;

/** A class that stores the options for displaying a midi file.
 *  These options include:
 *  - Which tracks are selected
 *  - How to scroll the music notes
 *  - Which instruments to use for each track.
 */
public class MidiOptions implements Serializable 
{
    public boolean enabled = true;
    /** True if each track is enabled or not */
    public boolean[] trackEnabled;         
    /** True if each track is a percussion track */
    public boolean[] trackPercussion;   
    public boolean trackSelectionEnabled;
    /** The instrument used for each MIDI track */
    public int[] instruments;      
    public boolean scrollVert;  
    public boolean showStaff;
    public boolean twoStaffs; 
    public int selectedTrack; 
    public boolean muted;
    public boolean showNotes;
    public int startMeasure;
    public int transpose; 
    public MidiTime time;    
    /** The time taken from the midi file */
    public MidiTime tempoTrack; 
    /** The key signature */
    public int key;   
    public int combine;
    /** The spacing between notes in the staff */
    public int noteSpacing;
    /** The initial spacing between notes in the staff */
    public int initialSpacing;
    public int tempo;      
    public int pauseTime;   
    public int ticksPerMeasure;
    public boolean paused;
    public int currentPosition;
    public int totalTicks;

    /**
     * Per-track arrays are indexed in the same order as file.getTracks().
     */
    public MidiOptions(MidiFile file) 
    {
        // Enable every track except percussion tracks
        int tracks = file.getTracks().size();
        trackEnabled = new boolean[tracks];
        trackPercussion = new boolean[tracks];
        for (int i = 0; i < trackEnabled.length; i++) {
            trackEnabled[i] = true;
            trackPercussion[i] = false;
	        // Percussion is judged only by the exact instrument name string, not by channel.
	        if (file.getTracks().get(i).getInstrumentName().equals("Percussion")) {
	        	trackEnabled[i] = false;
	        	trackPercussion[i] = true;
	        }
        }
        trackSelectionEnabled = true;
        instruments = new int[tracks];
        for (int i = 0; i < instruments.length; i++)
            instruments[i] = file.getTracks().get(i).getInstrument();
        scrollVert = true;    
        showStaff = true;
        // Two staffs unless there are exactly two tracks; zero, one or three tracks all give true.
        twoStaffs = (trackEnabled.length != 2);
        selectedTrack = 0;
        muted = false;
        showNotes = true;
        startMeasure = 0;
        transpose = 0;
        // toString prints time only when it is not null.
        time = null;
        // tempoTrack keeps a reference to the file's MidiTime, while tempo copies only its current
        // value.
        tempoTrack = file.getTime();
        key = -1;
        combine = 40;
        noteSpacing = StaffSheetView.NOTE_SPACING;
        // Keeps the starting spacing after noteSpacing is changed.
        initialSpacing = noteSpacing;
        tempo = file.getTime().getTempo();
        pauseTime = 0;
        // Integer division: resolution 480 with denominator 4 gives 120, and a zero denominator
        // throws ArithmeticException.
        ticksPerMeasure = file.getResolution() / file.getTime().getDenominator();
        paused = false;
        currentPosition = 0;
        // totalTicks starts as one measure's worth of ticks.
        totalTicks = ticksPerMeasure;
    }

    /** Return a string representation of the midi options */
    @Override
    public String toString() 
    {
        StringBuilder builder = new StringBuilder();
        builder.append("MidiOptions: tracks: ");
        for (boolean b : trackEnabled) {
            builder.append(b);
            builder.append(", ");
        }
        builder.append(" Instruments: ");
        for (int i : instruments) {
            builder.append(i);
            builder.append(", ");
        }
        builder.append(" scrollVert ");
        builder.append(scrollVert);
        builder.append(" twoStaffs ");
        builder.append(twoStaffs);
        builder.append(" transpose");
        builder.append(transpose);
        builder.append(" key ");
        builder.append(key);
        builder.append(" combine ");
        builder.append(combine);
        builder.append(" tempo ");
        builder.append(tempo);
        builder.append(" pauseTime ");
        builder.append(pauseTime);
        if (time != null) {
            builder.append(" time ");
            builder.append(time.toString());
        }
        return builder.toString();
    }
}
