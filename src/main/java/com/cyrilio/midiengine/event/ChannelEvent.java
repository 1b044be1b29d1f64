package com.cyrilio.midiengine.event;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A channel message: type is the status nibble (8 note off, 9 note on, 10 key pressure,
 * 11 controller, 12 program change, 13 channel pressure, 14 pitch bend). The app also gives
 * keyboard actions their own small types (2 to 6), which are never written to a file.
 */
public class ChannelEvent extends MidiEvent {

    protected int type;
    protected int channel;
    private int param1;
    private int param2;

    public ChannelEvent(long tick, int type, int channel, int param1, int param2) {
        super(tick, 0);
        this.type = type;
        this.channel = channel;
        this.param1 = param1;
        this.param2 = param2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getChannel() {
        return channel;
    }

    protected int getParam1() {
        return param1;
    }

    protected int getParam2() {
        return param2;
    }

    /** Program change and channel pressure carry one data byte, the others two. */
    public static int dataLength(int type) {
        return type == 12 || type == 13 ? 1 : 2;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        if (type < 8 || type > 14) {
            throw new IOException("Type " + type + " is not a MIDI channel message");
        }
        int status = (type << 4) | (channel & 0x0F);
        if (status != runningStatus) {
            out.write(status);
        }
        out.write(getParam1() & 0x7F);
        if (dataLength(type) == 2) {
            out.write(getParam2() & 0x7F);
        }
        return status;
    }
}
