package com.cyrilio.midiengine.event.meta;

import com.cyrilio.midiengine.event.MetaEvent;
import com.cyrilio.midiengine.event.MidiEvent;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Text meta event (FF 01). */
public class TextEvent extends MidiEvent {

    public static final int META_TYPE = 0x01;

    private final String text;

    public TextEvent(long tick, long delta, String text) {
        super(tick, delta);
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int writeTo(OutputStream out, int runningStatus) throws IOException {
        MetaEvent.writeMeta(out, META_TYPE, text.getBytes(StandardCharsets.UTF_8));
        return -1;
    }

    @Override
    public String toString() {
        return "TextEvent@" + tick + "(" + text + ")";
    }
}
