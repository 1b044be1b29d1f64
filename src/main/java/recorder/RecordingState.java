/*
 * Base state shared by MidiRecorder and MidiFileLoader: the keyboard display settings, an event
 * counter and a start time, each read and written through plain accessors. getPianoSettings and
 * getActivePianoSettings return the same field.
 */
package recorder;

import app.keyboard.Recording;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecordingState {

    public Recording pianoSettings;

    public int eventCount;

    /**
     * Wall-clock milliseconds set by MidiRecorder.onPause; zero until then.
     */
    public long startTime;

    public final int getEventCount() {
        return this.eventCount;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final Recording getPianoSettings() {
        return this.pianoSettings;
    }

    public final Recording getActivePianoSettings() {
        return this.pianoSettings;
    }

    public final void setEventCount(int count) {
        this.eventCount = count;
    }

    public final void setPianoSettings(Recording recording) {
        this.pianoSettings = recording;
    }

    public final void setStartTime(long time) {
        this.startTime = time;
    }

    // Falls back to -1 when the first argument is marked as defaulted
    public RecordingState(int channel, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? -1 : channel);
    }

    // The value is not stored
    public RecordingState(int channel) {
    }
}
