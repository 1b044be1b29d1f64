package com.cyrilio.midiengine;

import com.cyrilio.midiengine.event.MidiEvent;

/** What a {@link HandMode} tells its listeners while it plays. */
public interface PlayerEvents {

    /**
     * Playback starts. fromBeginning is true at the first event; firstNote is the keyboard index
     * (MIDI key - 21) of the first note to come, or 0 when none follows.
     */
    void onPlayerStateChanged(boolean fromBeginning, int firstNote);

    /**
     * An event is due. track is its track index, previous the event dispatched before it (the
     * event itself for the first one), millis its time from the start of the file.
     */
    void onPositionDiscontinuity(int track, MidiEvent event, MidiEvent previous, long millis);

    /** Playback ends: finished is true at the end of the file, false when stopped. */
    void onPlaybackFinished(boolean finished);
}
