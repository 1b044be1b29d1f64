package com.cyrilio.midiengine.event;

/** Control change (type 11): controller number and value, e.g. 64 = sustain pedal. */
public class Controller extends ChannelEvent {

    private final int controllerType;
    private final int value;

    public Controller(long tick, int channel, int controllerType, int value) {
        super(tick, 11, channel, controllerType, value);
        this.controllerType = controllerType;
        this.value = value;
    }

    public int getControllerType() {
        return controllerType;
    }

    /** The controller number, as getControllerType. */
    public int getController() {
        return controllerType;
    }

    public int getValue() {
        return value;
    }
}
