package com.cyrilio.midiengine.event;

/** Program change (type 12): picks the instrument (preset) of a channel. */
public class ProgramChange extends ChannelEvent {

    private final int program;

    public ProgramChange(long tick, int channel, int program) {
        super(tick, 12, channel, program, 0);
        this.program = program;
    }

    public int getProgram() {
        return program;
    }

    @Override
    protected int getParam1() {
        return program;
    }
}
