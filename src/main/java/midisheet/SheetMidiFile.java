package midisheet;

import com.cyrilio.midiengine.HandMode;
import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A song read for the score: its notes (pitch, start and end tick, track), its time signature and
 * tempo changes, and the title the score is shown and saved under. The file is read with the MIDI
 * engine's reader.
 */
public class SheetMidiFile {

    /** One note of the score. */
    public static final class Note {
        public final int key;
        public final long startTick;
        public long endTick;
        public final int channel;
        public final int track;

        public Note(int key, long startTick, long endTick, int channel, int track) {
            this.key = key;
            this.startTick = startTick;
            this.endTick = endTick;
            this.channel = channel;
            this.track = track;
        }

        public long getDuration() {
            return endTick - startTick;
        }

        @Override
        public String toString() {
            return "Note(key=" + key + ", start=" + startTick + ", end=" + endTick + ")";
        }
    }

    private final File file;
    private final String title;
    private final MidiFile midiFile;
    private final int resolution;
    private final List<Note> notes = new ArrayList<>();
    private final List<TimeSignatureEvent> timeSignatures = new ArrayList<>();
    private final List<TempoEvent> tempos = new ArrayList<>();
    private long totalTicks;

    public SheetMidiFile(File file, String title) throws IOException {
        this.file = file;
        this.title = title;
        this.midiFile = new MidiFile(file);
        this.resolution = midiFile.getResolution() > 0 ? midiFile.getResolution() : MidiFile.DEFAULT_RESOLUTION;
        List<MidiTrack> tracks = midiFile.getTracks();
        for (int t = 0; t < tracks.size(); t++) {
            // Open notes by channel and key; a note-off (or a note-on at velocity 0) closes the
            // earliest open one.
            Map<Integer, List<Note>> open = new HashMap<>();
            for (MidiEvent event : tracks.get(t).getEvents()) {
                totalTicks = Math.max(totalTicks, event.getTick());
                if (event instanceof TimeSignatureEvent) {
                    timeSignatures.add((TimeSignatureEvent) event);
                } else if (event instanceof TempoEvent) {
                    tempos.add((TempoEvent) event);
                } else if (event instanceof NoteEvent) {
                    NoteEvent noteEvent = (NoteEvent) event;
                    int slot = noteEvent.getChannel() * 128 + noteEvent.getKey();
                    boolean off = noteEvent instanceof NoteOff || noteEvent.getRawVelocity() == 0;
                    List<Note> pending = open.get(slot);
                    if (off) {
                        if (pending != null && !pending.isEmpty()) {
                            pending.remove(0).endTick = noteEvent.getTick();
                        }
                    } else {
                        Note note = new Note(noteEvent.getKey(), noteEvent.getTick(), noteEvent.getTick(), noteEvent.getChannel(), t);
                        if (pending == null) {
                            pending = new ArrayList<>();
                            open.put(slot, pending);
                        }
                        pending.add(note);
                        notes.add(note);
                    }
                }
            }
            // Notes never closed last a quarter note.
            for (List<Note> pending : open.values()) {
                for (Note note : pending) {
                    note.endTick = note.startTick + resolution;
                }
            }
        }
        for (Note note : notes) {
            totalTicks = Math.max(totalTicks, note.endTick);
        }
        Collections.sort(notes, (a, b) -> a.startTick != b.startTick ? Long.compare(a.startTick, b.startTick) : Integer.compare(a.key, b.key));
        Collections.sort(timeSignatures, (a, b) -> Long.compare(a.getTick(), b.getTick()));
        Collections.sort(tempos, (a, b) -> Long.compare(a.getTick(), b.getTick()));
    }

    public File getFile() {
        return file;
    }

    public String getTitle() {
        return title;
    }

    public MidiFile getMidiFile() {
        return midiFile;
    }

    /** Ticks per quarter note. */
    public int getResolution() {
        return resolution;
    }

    /** All notes, by start tick, then by key. */
    public List<Note> getNotes() {
        return notes;
    }

    public List<TimeSignatureEvent> getTimeSignatures() {
        return timeSignatures;
    }

    public long getTotalTicks() {
        return totalTicks;
    }

    /** Beats per bar of the first time signature (4 when there is none). */
    public int getNumerator() {
        return timeSignatures.isEmpty() ? 4 : Math.max(1, timeSignatures.get(0).getNumerator());
    }

    /** Beat unit of the first time signature (4 when there is none). */
    public int getDenominator() {
        return timeSignatures.isEmpty() ? 4 : Math.max(1, timeSignatures.get(0).getDenominator());
    }

    /** Length of a bar in ticks: e.g. 4/4 at 480 gives 1920, 6/8 gives 1440. */
    public long getMeasureTicks() {
        return (long) getNumerator() * resolution * 4 / getDenominator();
    }

    /** File time in ms (at speed 1) of a tick, following the tempo changes (120 bpm before any). */
    public double ticksToMillis(double tick) {
        return HandMode.ticksToMillis(tempos, resolution, tick);
    }

    /** The tick at a file time in ms (at speed 1). */
    public double millisToTicks(double millis) {
        return HandMode.millisToTicks(tempos, resolution, millis);
    }
}
