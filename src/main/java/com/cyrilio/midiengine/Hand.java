package com.cyrilio.midiengine;

/** The hand a note is played with, as stored in NoteEvent.hand. */
public enum Hand {
    RIGHT(1),
    LEFT(2),
    VOICE(3);

    private final int value;

    Hand(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
