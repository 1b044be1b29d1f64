// Stand-in for the part of Android's system MIDI service (IMidiManager, behind
// Context.MIDI_SERVICE) that lists the plugged MIDI keyboards, tells the registered MidiManagers
// when one is plugged in or out, and opens one for a client. There is no system service on a JVM
// host: under Robolectric a test registers an instance as the "midi" service
// (ShadowServiceManager.addBinderService(Context.MIDI_SERVICE, IMidiManager.class, service)),
// before the context asks for its MidiManager.
package midikeyboard;

import android.bluetooth.BluetoothDevice;
import android.media.midi.IMidiDeviceListener;
import android.media.midi.IMidiDeviceOpenCallback;
import android.media.midi.IMidiDeviceServer;
import android.media.midi.IMidiManager;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiDeviceStatus;
import android.media.midi.MidiManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MidiService extends IMidiManager.Stub {

    private final List<MidiKeyboard> keyboards = new CopyOnWriteArrayList<>();
    private final List<IMidiDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public void plugIn(MidiKeyboard keyboard) throws RemoteException {
        keyboards.add(keyboard);
        for (IMidiDeviceListener listener : listeners) {
            listener.onDeviceAdded(keyboard.getInfo());
        }
    }

    /** Unplugging ends the keyboard's open ports, then the clients hear of the removal. */
    public void unplug(MidiKeyboard keyboard) throws RemoteException {
        keyboards.remove(keyboard);
        keyboard.closeDevice();
        for (IMidiDeviceListener listener : listeners) {
            listener.onDeviceRemoved(keyboard.getInfo());
        }
    }

    @Override
    public MidiDeviceInfo[] getDevices() {
        MidiDeviceInfo[] infos = new MidiDeviceInfo[keyboards.size()];
        for (int i = 0; i < infos.length; i++) {
            infos[i] = keyboards.get(i).getInfo();
        }
        return infos;
    }

    @Override
    public MidiDeviceInfo[] getDevicesForTransport(int transport) {
        // The keyboards speak MIDI 1.0 byte streams only.
        return transport == MidiManager.TRANSPORT_MIDI_BYTE_STREAM ? getDevices() : new MidiDeviceInfo[0];
    }

    @Override
    public void registerListener(IBinder clientToken, IMidiDeviceListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(IBinder clientToken, IMidiDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Answers with the keyboard's server, or with none when it is not plugged in. */
    @Override
    public void openDevice(IBinder clientToken, MidiDeviceInfo deviceInfo, IMidiDeviceOpenCallback callback)
            throws RemoteException {
        for (MidiKeyboard keyboard : keyboards) {
            if (keyboard.getInfo().getId() == deviceInfo.getId()) {
                callback.onDeviceOpened(keyboard, new Binder());
                return;
            }
        }
        callback.onDeviceOpened(null, null);
    }

    @Override
    public void closeDevice(IBinder clientToken, IBinder deviceToken) {
        // The client closes its ports itself; the keyboard keeps nothing per client.
    }

    @Override
    public void openBluetoothDevice(IBinder clientToken, BluetoothDevice bluetoothDevice, IMidiDeviceOpenCallback callback) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public MidiDeviceInfo registerDeviceServer(IMidiDeviceServer server, int numInputPorts, int numOutputPorts,
            String[] inputPortNames, String[] outputPortNames, Bundle properties, int type, int defaultProtocol) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public void unregisterDeviceServer(IMidiDeviceServer server) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public MidiDeviceInfo getServiceDeviceInfo(String packageName, String className) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public MidiDeviceStatus getDeviceStatus(MidiDeviceInfo deviceInfo) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public void setDeviceStatus(IMidiDeviceServer server, MidiDeviceStatus status) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public void updateTotalBytes(IMidiDeviceServer server, int inputBytes, int outputBytes) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }
}
