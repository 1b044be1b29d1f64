package com.dallaza.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.midi.bass.MidiPlayer;
import app.midi.playback.MidiPlayHandler;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/** A file played through MidiChannelPlayer reaches the BASSMIDI stand-in as notes on its stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MidiChannelPlayerTest {

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;

    @Before
    public void captureLog() {
        stdout = System.out;
        System.setOut(new PrintStream(log, true));
    }

    @After
    public void restoreLog() {
        System.setOut(stdout);
    }

    @Test
    public void playedNotesSoundOnTheStream() throws Exception {
        MidiPlayer output = new MidiPlayer(RuntimeEnvironment.getApplication());
        output.prepare();
        final MidiChannelPlayer player = new MidiChannelPlayer(0, output);
        // The bundled piano, from the assets, as a preset plugin loads it.
        player.load(0, 0, "soundbank/Grand-Piano.sf2", true);

        MidiTrack track = new MidiTrack(96);
        track.addEvent(new NoteOn(0, 0, 60, 100));
        track.addEvent(new NoteOff(24, 0, 60, 0));
        MidiFile file = new MidiFile(96, Arrays.asList(track));

        final CountDownLatch stopped = new CountDownLatch(1);
        player.prepare(file, handler -> {
            handler.setOnEventPlayed((Integer t, MidiEvent event, MidiEvent previous, Long millis) -> {
                NoteEvent note = (NoteEvent) event;
                player.sendMidiEvent(note.getNote(), note.getType() == 9 ? note.getVelocity() : 0);
                return Unit.INSTANCE;
            });
            handler.setOnMidiStop(finished -> {
                stopped.countDown();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // 24 ticks at 96 a quarter and 120 bpm: 125 ms.
        assertEquals(125, player.duration);
        player.start();
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
        player.setSustain(100);

        String text = log.toString("UTF-8");
        assertTrue(text, text.contains("BASS: font load Grand-Piano"));
        int on = text.indexOf("BASS: note on ch=0 key=60 vel=100 font=Grand-Piano");
        int off = text.indexOf("BASS: note off ch=0 key=60");
        assertTrue(text, on >= 0 && off > on);
        assertTrue(text, text.contains("BASS: sustain ch=0 value=100"));
    }
}
