package com.cyrilio.midiengine;

import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.VarLength;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.TreeSet;

/** One track (MTrk chunk): its events in tick order. */
public class MidiTrack {

    private final TreeSet<MidiEvent> events = new TreeSet<>();
    /** Ticks per quarter note the caller counts this track's ticks in. */
    private final int resolution;

    public MidiTrack() {
        this(MidiFile.DEFAULT_RESOLUTION);
    }

    public MidiTrack(int resolution) {
        this.resolution = resolution;
    }

    public int getResolution() {
        return resolution;
    }

    public TreeSet<MidiEvent> getEvents() {
        return events;
    }

    public int getEventCount() {
        return events.size();
    }

    public void addEvent(MidiEvent event) {
        events.add(event);
    }

    public boolean removeEvent(MidiEvent event) {
        return events.remove(event);
    }

    /** The tick of the last event (0 for an empty track). */
    public long getLengthInTicks() {
        return events.isEmpty() ? 0 : events.last().getTick();
    }

    /**
     * Writes the MTrk chunk: each event with its delta time (running status where it can), then the
     * end-of-track event.
     */
    public void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        long lastTick = 0;
        int runningStatus = -1;
        for (MidiEvent event : events) {
            long delta = event.getTick() - lastTick;
            event.setDelta(delta);
            VarLength.write(body, delta);
            runningStatus = event.writeTo(body, runningStatus);
            lastTick = event.getTick();
        }
        VarLength.write(body, 0);
        MetaEvent.writeMeta(body, 0x2F, new byte[0]);
        out.write(new byte[]{'M', 'T', 'r', 'k'});
        int size = body.size();
        out.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size});
        body.writeTo(out);
    }
}
