package com.cyrilio.midiengine.event;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An event of a MIDI track, placed at an absolute tick. Events order by tick; events on the same
 * tick keep the order they were made in (a file's order when read), so a track's TreeSet never
 * merges or reorders them.
 */
public abstract class MidiEvent implements MidiItem, Comparable<MidiEvent> {

    private static final AtomicLong SERIAL = new AtomicLong();

    protected long tick;
    protected long delta;
    private final long serial = SERIAL.getAndIncrement();

    /** Milliseconds from the start, for readers that time events themselves. */
    public long timeMillis;

    protected MidiEvent(long tick, long delta) {
        this.tick = tick;
        this.delta = delta;
    }

    public long getTick() {
        return tick;
    }

    /** Ticks since the previous event of the track (set when the track is read or written). */
    public long getDelta() {
        return delta;
    }

    public void setDelta(long delta) {
        this.delta = delta;
    }

    /**
     * Writes the event without its delta time. runningStatus is the status byte last written
     * (-1 for none); returns the running status after this event.
     */
    public abstract int writeTo(OutputStream out, int runningStatus) throws IOException;

    @Override
    public int compareTo(MidiEvent other) {
        if (tick != other.tick) {
            return tick < other.tick ? -1 : 1;
        }
        return Long.compare(serial, other.serial);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + tick;
    }
}
