package com.cyrilio.midiengine.event;

/** Pitch bend (type 14): a 14-bit value, 8192 = centre, sent as low then high 7 bits. */
public class PitchBend extends ChannelEvent {

    private int value;

    public PitchBend(long tick, int channel, int lsb, int msb) {
        super(tick, 14, channel, lsb, msb);
        this.value = ((msb & 0x7F) << 7) | (lsb & 0x7F);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value & 0x3FFF;
    }

    @Override
    protected int getParam1() {
        return value & 0x7F;
    }

    @Override
    protected int getParam2() {
        return (value >> 7) & 0x7F;
    }
}
