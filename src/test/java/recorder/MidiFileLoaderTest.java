package recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.keyboard.Recording;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;
import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MidiItem;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TextEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** A take saved in MidiRecorder's layout comes back through MidiFileLoader. */
public class MidiFileLoaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File recordedTake() throws Exception {
        // As MidiRecorder.onStop writes it: resolution 120, 4/4, the bpm, the layout markers and
        // the notes (keys already shifted by 21) in the first track; channel programs, sustain and
        // keyboard actions in the second.
        MidiTrack melody = new MidiTrack(120);
        TimeSignatureEvent signature = new TimeSignatureEvent();
        signature.setTimeSignature(4, 4);
        melody.addEvent(signature);
        TempoEvent tempo = new TempoEvent();
        tempo.setBpm(100);
        melody.addEvent(tempo);
        melody.addEvent(new TextEvent(0L, 0L, "piano_mode1"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_width15"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_key_one20"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_key_two30"));
        melody.addEvent(new NoteEvent(0L, 9, 0, 39 + 21, 100));
        melody.addEvent(new NoteEvent(120L, 8, 0, 39 + 21, 0));
        MidiTrack info = new MidiTrack(120);
        info.addEvent(new ProgramChange(0L, 0, 3));
        info.addEvent(new ProgramChange(0L, 1, 3));
        info.addEvent(new Controller(60L, 0, 64, 127));
        info.addEvent(new TextEvent(100L, 0L, "piano_type2_6_40"));
        File file = folder.newFile("take.mid");
        new MidiFile(120, Arrays.asList(melody, info)).save(file);
        return file;
    }

    @Test
    public void restoresLayoutNotesAndMarkers() throws Exception {
        MidiFileLoader loader = new MidiFileLoader(recordedTake().getPath());
        assertTrue(loader.isPianoFile());
        assertEquals(new Recording(1, 15, 20, 30), loader.getPianoSettings());
        assertEquals(2, loader.getNoteGroups().size());

        MidiItem[] notes = loader.getNoteGroups().get(0);
        assertEquals(2, notes.length);
        NoteEvent on = (NoteEvent) notes[0];
        NoteEvent off = (NoteEvent) notes[1];
        assertEquals(9, on.getType());
        assertEquals(39, on.getNote());
        assertEquals(100, on.getVelocity());
        assertEquals(0, on.timeMillis);
        assertEquals(8, off.getType());
        // 120 ticks at resolution 120 and 100 bpm: 600 ms, less the float rounding of 1/100 min
        // (599999 us a beat) that MidiUtils truncates.
        assertEquals(599, off.timeMillis);

        MidiItem[] controls = loader.getNoteGroups().get(1);
        assertEquals(2, controls.length);
        Controller sustain = (Controller) controls[0];
        assertEquals(64, sustain.getControllerType());
        assertEquals(127, sustain.getValue());
        assertEquals(299, sustain.timeMillis);
        NoteEvent action = (NoteEvent) controls[1];
        assertEquals(6, action.getType());
        assertEquals(40, action.key);
        assertEquals(1, action.getVelocity());
        assertEquals(499, action.timeMillis);
    }

    @Test
    public void truncatedTakeLoadsNothing() throws Exception {
        File take = recordedTake();
        byte[] whole = Files.readAllBytes(take.toPath());
        Files.write(take.toPath(), Arrays.copyOf(whole, whole.length - 20));
        MidiFileLoader loader = new MidiFileLoader(take.getPath());
        assertFalse(loader.isPianoFile());
        assertTrue(loader.getNoteGroups().isEmpty());
        assertNull(loader.getPianoSettings());
    }
}
