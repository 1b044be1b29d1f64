package com.cyrilio.midiengine.event;

/** Note off (type 8); a file's note on with velocity 0 is read as one. */
public class NoteOff extends NoteEvent {

    public NoteOff(long tick, int channel, int key, int velocity) {
        super(tick, 8, channel, key, velocity);
    }
}
