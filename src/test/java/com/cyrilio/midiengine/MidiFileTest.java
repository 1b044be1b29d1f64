package com.cyrilio.midiengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.PitchBend;
import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TextEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;
import com.cyrilio.midiengine.exception.TruncatedFileException;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MidiFileTest {

    /** Two tracks in the layout MidiRecorder writes: settings and notes, then controls and markers. */
    static MidiFile sample() {
        MidiTrack melody = new MidiTrack(120);
        TimeSignatureEvent signature = new TimeSignatureEvent();
        signature.setTimeSignature(3, 4);
        melody.addEvent(signature);
        TempoEvent tempo = new TempoEvent();
        tempo.setBpm(100);
        melody.addEvent(tempo);
        melody.addEvent(new TextEvent(0L, 0L, "piano_mode1"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_width15"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_key_one20"));
        melody.addEvent(new TextEvent(0L, 0L, "piano_key_two30"));
        melody.addEvent(new NoteEvent(0L, 9, 0, 60, 100));
        melody.addEvent(new NoteEvent(0L, 9, 0, 64, 90));
        melody.addEvent(new NoteEvent(120L, 8, 0, 60, 0));
        melody.addEvent(new NoteEvent(240L, 8, 0, 64, 0));
        MidiTrack info = new MidiTrack(120);
        info.addEvent(new ProgramChange(0L, 0, 5));
        info.addEvent(new ProgramChange(0L, 1, 5));
        info.addEvent(new Controller(60L, 0, 64, 127));
        info.addEvent(new TextEvent(100L, 0L, "piano_type2_6_40"));
        PitchBend bend = new PitchBend(130L, 0, 0, 0);
        bend.setValue(12000);
        info.addEvent(bend);
        return new MidiFile(120, Arrays.asList(melody, info));
    }

    static byte[] bytes(MidiFile file) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        file.writeTo(out);
        return out.toByteArray();
    }

    static int int32(byte[] b, int at) {
        return (b[at] & 0xFF) << 24 | (b[at + 1] & 0xFF) << 16 | (b[at + 2] & 0xFF) << 8 | (b[at + 3] & 0xFF);
    }

    @Test
    public void writtenFileIsAValidSmf() throws Exception {
        byte[] b = bytes(sample());
        assertEquals("MThd", new String(b, 0, 4, "US-ASCII"));
        assertEquals(6, int32(b, 4));
        assertArrayEquals(new byte[]{0, 1, 0, 2, 0, 120}, Arrays.copyOfRange(b, 8, 14));
        int position = 14;
        for (int track = 0; track < 2; track++) {
            assertEquals("MTrk", new String(b, position, 4, "US-ASCII"));
            int length = int32(b, position + 4);
            position += 8 + length;
            // Every track ends with end-of-track: delta 0, FF 2F 00.
            assertArrayEquals(new byte[]{0, (byte) 0xFF, 0x2F, 0}, Arrays.copyOfRange(b, position - 4, position));
        }
        assertEquals(b.length, position);
        // Running status: the second note on (same status 0x90 at delta 0) is written without it.
        int firstNote = indexOf(b, new byte[]{(byte) 0x90, 60, 100});
        assertTrue(firstNote > 0);
        assertArrayEquals(new byte[]{0, 64, 90}, Arrays.copyOfRange(b, firstNote + 3, firstNote + 6));
    }

    @Test
    public void readBackGivesTheSameNotesTicksAndText() throws Exception {
        MidiFile read = new MidiFile(new ByteArrayInputStream(bytes(sample())));
        assertEquals(120, read.getResolution());
        assertEquals(1, read.getType());
        assertEquals(2, read.getTrackCount());
        assertEquals(240, read.getLength());

        List<String> melody = new ArrayList<>();
        for (MidiEvent event : read.getTracks().get(0).getEvents()) {
            melody.add(describe(event));
        }
        assertEquals(Arrays.asList("sig 3/4 @0", "tempo 100 @0", "text piano_mode1 @0", "text piano_width15 @0",
                "text piano_key_one20 @0", "text piano_key_two30 @0", "on 60/100 @0", "on 64/90 @0",
                "off 60 @120", "off 64 @240"), melody);

        List<String> info = new ArrayList<>();
        for (MidiEvent event : read.getTracks().get(1).getEvents()) {
            info.add(describe(event));
        }
        assertEquals(Arrays.asList("program 0:5 @0", "program 1:5 @0", "cc 64=127 @60", "text piano_type2_6_40 @100",
                "bend 12000 @130"), info);
    }

    @Test
    public void noteOnWithVelocityZeroIsANoteOff() throws Exception {
        // Format 0, one track: 90 3C 40, running status 3C 00 (= note off), end of track.
        byte[] b = {'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, 0, 0, 1, 0, 96,
                'M', 'T', 'r', 'k', 0, 0, 0, 11, 0, (byte) 0x90, 60, 64, 96, 60, 0, 0, (byte) 0xFF, 0x2F, 0};
        MidiFile file = new MidiFile(new ByteArrayInputStream(b));
        assertEquals(0, file.getType());
        List<MidiEvent> events = new ArrayList<>(file.getTracks().get(0).getEvents());
        assertTrue(events.get(0) instanceof NoteOn);
        assertTrue(events.get(1) instanceof NoteOff);
        assertEquals(96, events.get(1).getTick());
        assertEquals(60 - 21, ((NoteEvent) events.get(1)).getNote());
    }

    @Test
    public void truncatedFileFails() throws Exception {
        byte[] whole = bytes(sample());
        for (int cut : new int[]{10, 20, whole.length - 5}) {
            try {
                new MidiFile(new ByteArrayInputStream(Arrays.copyOf(whole, cut)));
                fail("read a file cut at " + cut);
            } catch (TruncatedFileException expected) {
                assertTrue(expected.getPosition() <= cut);
            }
        }
    }

    static String describe(MidiEvent e) {
        String at = " @" + e.getTick();
        if (e instanceof NoteOn) return "on " + ((NoteOn) e).getKey() + "/" + ((NoteOn) e).getVelocity() + at;
        if (e instanceof NoteOff) return "off " + ((NoteOff) e).getKey() + at;
        if (e instanceof Controller) return "cc " + ((Controller) e).getControllerType() + "=" + ((Controller) e).getValue() + at;
        if (e instanceof ProgramChange) return "program " + ((ProgramChange) e).getChannel() + ":" + ((ProgramChange) e).getProgram() + at;
        if (e instanceof PitchBend) return "bend " + ((PitchBend) e).getValue() + at;
        if (e instanceof TextEvent) return "text " + ((TextEvent) e).getText() + at;
        if (e instanceof TempoEvent) return "tempo " + Math.round(((TempoEvent) e).getBpm()) + at;
        if (e instanceof TimeSignatureEvent) return "sig " + ((TimeSignatureEvent) e).getNumerator() + "/" + ((TimeSignatureEvent) e).getDenominator() + at;
        return e.toString();
    }

    static int indexOf(byte[] haystack, byte[] needle) {
        outer:
        for (int i = 0; i + needle.length <= haystack.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
