package com.cyrilio.midiengine.event;

import java.io.IOException;
import java.io.OutputStream;

/** A system exclusive message (F0 or F7, length, data), kept as bytes. */
public class SysexEvent extends MidiEvent {

    private final int status;
    private final byte[] data;

    public SysexEvent(long tick, long delta, int status, byte[] data) {
        super(tick, delta);
        this.status = status;
        this.data = data;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        out.write(status);
        VarLength.write(out, data.length);
        out.write(data);
        return -1;
    }
}
