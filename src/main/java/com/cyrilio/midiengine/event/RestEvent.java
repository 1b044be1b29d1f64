package com.cyrilio.midiengine.event;

/**
 * A silent span in a note stream: it has a place and a length (start and end tick) but sounds
 * nothing, so views that draw notes skip it.
 */
public class RestEvent extends NoteEvent {

    public RestEvent(long tick, long endTick) {
        super(tick, 0, 0, 0, 0);
        setEndTick(endTick);
    }
}
