package com.cyrilio.midiengine.event;

/**
 * One step of a recorded take that a replay walks in time order. Every {@link MidiEvent} is one;
 * its {@code timeMillis} says when it falls.
 */
public interface MidiItem {
}
