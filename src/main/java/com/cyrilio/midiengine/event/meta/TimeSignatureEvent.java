package com.cyrilio.midiengine.event.meta;

import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.MidiEvent;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Time signature meta event (FF 58 04 nn dd cc bb): numerator, denominator as a power of two,
 * MIDI clocks per metronome click and 32nd notes per quarter.
 */
public class TimeSignatureEvent extends MidiEvent {

    public static final int META_TYPE = 0x58;

    private int numerator = 4;
    private int denominator = 4;
    private int clocksPerClick = 24;
    private int thirtySecondsPerQuarter = 8;

    public TimeSignatureEvent() {
        super(0L, 0L);
    }

    public TimeSignatureEvent(long tick, long delta, int numerator, int denominator, int clocksPerClick, int thirtySecondsPerQuarter) {
        super(tick, delta);
        this.numerator = numerator;
        this.denominator = denominator;
        this.clocksPerClick = clocksPerClick;
        this.thirtySecondsPerQuarter = thirtySecondsPerQuarter;
    }

    public void setTimeSignature(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public int getNumerator() {
        return numerator;
    }

    public int getDenominator() {
        return denominator;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        int power = 31 - Integer.numberOfLeadingZeros(Math.max(denominator, 1));
        MetaEvent.writeMeta(out, META_TYPE, new byte[]{(byte) numerator, (byte) power, (byte) clocksPerClick, (byte) thirtySecondsPerQuarter});
        return -1;
    }
}
