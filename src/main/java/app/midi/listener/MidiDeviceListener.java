package app.midi.listener;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;

public interface MidiDeviceListener {
    /**
     * Connection events pass a MidiDevice; add and remove events pass only its MidiDeviceInfo.
     */
    void onDeviceConnected(MidiDevice midiDevice);

    void onDeviceDisconnected(MidiDevice midiDevice);

    void onDeviceAdded(MidiDeviceInfo midiDeviceInfo);

    void onDeviceRemoved(MidiDeviceInfo midiDeviceInfo);

    /** A device was found but a port of it could not be opened; listeners that report it override this. */
    default void onDeviceConnectionFailed(MidiDevice midiDevice) {
    }
}
