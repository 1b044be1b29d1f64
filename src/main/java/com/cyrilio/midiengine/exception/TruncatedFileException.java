package com.cyrilio.midiengine.exception;

/** The data ends before what its headers promise; position is where reading stopped. */
public class TruncatedFileException extends RuntimeException {

    private final int position;

    public TruncatedFileException(String message, int position) {
        super(message + " (at byte " + position + ")");
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
