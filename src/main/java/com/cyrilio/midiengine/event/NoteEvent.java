package com.cyrilio.midiengine.event;

/**
 * A note message. key is the MIDI key number (60 = middle C); {@link #getNote()} is the index of
 * that key on the 88-key keyboard (key - 21). When a file is paired by MidiUtils, a note also knows
 * its start and end tick, its note type and the hand that plays it.
 */
public class NoteEvent extends ChannelEvent {

    /** MIDI key number. */
    public int key;
    private int velocity;

    /** Hand value (see Hand), 0 until assigned. */
    public int hand;
    private long startTick;
    private long endTick;
    private int noteType;

    public NoteEvent() {
        this(0L, 9, 0, 0, 0);
    }

    public NoteEvent(long tick, int type, int channel, int key, int velocity) {
        super(tick, type, channel, key, velocity);
        this.key = key;
        this.velocity = velocity;
        this.startTick = tick;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /** Index on the 88-key keyboard: MIDI key 21 (A0) is 0. */
    public int getNote() {
        return key - 21;
    }

    public int getVelocity() {
        return velocity;
    }

    /** The velocity as given in the message. */
    public int getRawVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity) {
        this.velocity = velocity;
    }

    public long getStartTick() {
        return startTick;
    }

    public void setStartTick(long startTick) {
        this.startTick = startTick;
    }

    public long getEndTick() {
        return endTick;
    }

    public void setEndTick(long endTick) {
        this.endTick = endTick;
    }

    public int getNoteType() {
        return noteType;
    }

    public void setNoteType(int noteType) {
        this.noteType = noteType;
    }

    @Override
    protected int getParam1() {
        return key;
    }

    @Override
    protected int getParam2() {
        return velocity;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + tick + "(type=" + type + ", ch=" + channel + ", key=" + key + ", vel=" + velocity + ")";
    }
}
