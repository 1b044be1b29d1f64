package com.cyrilio.midiengine.event.meta;

import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.MidiEvent;

import java.io.IOException;
import java.io.OutputStream;

/** Set tempo meta event (FF 51 03): microseconds per quarter note; 500000 = 120 bpm. */
public class TempoEvent extends MidiEvent {

    public static final int META_TYPE = 0x51;
    public static final int DEFAULT_MPQN = 500000;

    private int mpqn;

    public TempoEvent() {
        this(0L, 0L, DEFAULT_MPQN);
    }

    public TempoEvent(long tick, long delta, int mpqn) {
        super(tick, delta);
        this.mpqn = mpqn;
    }

    public int getMpqn() {
        return mpqn;
    }

    public float getBpm() {
        return 60000000.0F / mpqn;
    }

    public void setBpm(float bpm) {
        this.mpqn = Math.round(60000000.0F / bpm);
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        MetaEvent.writeMeta(out, META_TYPE, new byte[]{(byte) (mpqn >> 16), (byte) (mpqn >> 8), (byte) mpqn});
        return -1;
    }
}
