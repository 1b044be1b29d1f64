package com.cyrilio.midiengine.event;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A meta event (FF type length data) the engine has no class of its own for: track names, key
 * signatures, channel prefixes and the like, kept as their type and bytes so a file is written
 * back unchanged. Text, tempo and time signature events have their own classes in
 * {@code event.meta}.
 */
public class MetaEvent extends MidiEvent {

    private final int metaType;
    private final byte[] data;

    public MetaEvent(long tick, long delta, int metaType, byte[] data) {
        super(tick, delta);
        this.metaType = metaType;
        this.data = data;
    }

    public int getMetaType() {
        return metaType;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        writeMeta(out, metaType, data);
        return -1;
    }

    /** FF, type, length, data. Meta events end any running status. */
    public static void writeMeta(OutputStream out, int metaType, byte[] data) throws IOException {
        out.write(0xFF);
        out.write(metaType & 0x7F);
        VarLength.write(out, data.length);
        out.write(data);
    }
}
