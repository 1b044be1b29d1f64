package com.cyrilio.midiengine.event;

/** Note on (type 9). Pairing links it to the NoteOff that ends it. */
public class NoteOn extends NoteEvent {

    private NoteOff noteOff;

    public NoteOn(long tick, int channel, int key, int velocity) {
        super(tick, 9, channel, key, velocity);
    }

    public NoteOff getNoteOff() {
        return noteOff;
    }

    public void setNoteOff(NoteOff noteOff) {
        this.noteOff = noteOff;
    }
}
