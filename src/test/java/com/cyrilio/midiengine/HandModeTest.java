package com.cyrilio.midiengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.meta.TempoEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class HandModeTest {

    @Test
    public void dispatchesNotesInTimeOrderAtTempoAndSpeed() throws Exception {
        // 480 ticks a quarter at 240 bpm: 480 ticks = 250 ms; at speed 2 the file lasts ~250 ms.
        MidiTrack tempoTrack = new MidiTrack();
        TempoEvent tempo = new TempoEvent();
        tempo.setBpm(240);
        tempoTrack.addEvent(tempo);
        MidiTrack right = new MidiTrack();
        right.addEvent(new NoteOn(0, 0, 72, 100));
        right.addEvent(new NoteOff(480, 0, 72, 0));
        MidiTrack left = new MidiTrack();
        left.addEvent(new NoteOn(240, 0, 48, 80));
        left.addEvent(new NoteOff(960, 0, 48, 0));
        MidiFile file = new MidiFile(480, Arrays.asList(tempoTrack, right, left));

        HandMode player = new HandMode(file);
        assertEquals(HandMode.Mode.DOUBLE_HANDS, player.getMode());
        assertEquals(2, player.getNoteCount());
        assertEquals(250.0, player.ticksToMillis(480), 0.001);
        assertEquals(480.0, player.millisToTicks(250), 0.001);

        final List<String> seen = Collections.synchronizedList(new ArrayList<String>());
        final CountDownLatch done = new CountDownLatch(1);
        final int[] firstNote = {-1};
        player.addListener(new PlayerEvents() {
            @Override
            public void onPlayerStateChanged(boolean fromBeginning, int note) {
                firstNote[0] = note;
            }

            @Override
            public void onPositionDiscontinuity(int track, MidiEvent event, MidiEvent previous, long millis) {
                NoteEvent note = (NoteEvent) event;
                seen.add(track + ":" + note.getType() + ":" + note.getKey() + "@" + millis + " hand" + note.hand);
            }

            @Override
            public void onPlaybackFinished(boolean finished) {
                seen.add("end " + finished);
                done.countDown();
            }
        }, NoteOn.class);
        player.setSpeed(2.0F);
        long start = System.nanoTime();
        player.play(-1);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        long elapsedMillis = (System.nanoTime() - start) / 1000000;

        assertEquals(72 - 21, firstNote[0]);
        assertEquals(Arrays.asList("1:9:72@0 hand1", "2:9:48@125 hand2", "1:8:72@250 hand1", "2:8:48@500 hand2", "end true"), seen);
        assertTrue("took " + elapsedMillis + " ms", elapsedMillis >= 240 && elapsedMillis < 2000);
        assertEquals(960.0, player.getPosition(), 0.5);
    }
}
