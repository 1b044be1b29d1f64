// Stand-in for an external MIDI keyboard (a USB MIDI device with one output port). There is no
// USB here: the keyboard is a device server of Android's MIDI framework, listed and opened through
// MidiService (the stand-in system MIDI service), so the app reaches it through MidiManager as it
// reaches a real keyboard. Its output port is a named pipe (made with the host's mkfifo) that
// android.media.midi.MidiOutputPort reads; send() writes each message given to it there as one
// packet of the port protocol (type byte 1, the data, an 8-byte little-endian timestamp).
package midikeyboard;

import android.media.midi.IMidiDeviceServer;
import android.media.midi.MidiDeviceInfo;
import android.os.Bundle;
import android.os.IBinder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MidiKeyboard extends IMidiDeviceServer.Stub {

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    /** One opened output port: the pipe's writing end (ours) and its reading end (the app's). */
    private static final class Port {
        final IBinder token;
        final RandomAccessFile out;
        final FileInputStream in;

        Port(IBinder token, RandomAccessFile out, FileInputStream in) {
            this.token = token;
            this.out = out;
            this.in = in;
        }
    }

    private final MidiDeviceInfo info;
    private final List<Port> ports = new CopyOnWriteArrayList<>();

    public MidiKeyboard(String manufacturer, String product, String name, String serialNumber, String version) {
        Bundle properties = new Bundle();
        properties.putString(MidiDeviceInfo.PROPERTY_MANUFACTURER, manufacturer);
        properties.putString(MidiDeviceInfo.PROPERTY_PRODUCT, product);
        properties.putString(MidiDeviceInfo.PROPERTY_NAME, name);
        properties.putString(MidiDeviceInfo.PROPERTY_SERIAL_NUMBER, serialNumber);
        properties.putString(MidiDeviceInfo.PROPERTY_VERSION, version);
        // No input port, one output port (the keys), MIDI 1.0 byte stream.
        this.info = new MidiDeviceInfo(MidiDeviceInfo.TYPE_USB, NEXT_ID.getAndIncrement(), 0, 1,
                new String[0], new String[]{"keys"}, properties, false, MidiDeviceInfo.PROTOCOL_UNKNOWN);
    }

    public MidiDeviceInfo getInfo() {
        return info;
    }

    /** Sends the message (status and data bytes) out of every opened output port, as one packet. */
    public synchronized void send(byte... message) throws IOException {
        byte[] packet = new byte[1 + message.length + 8];
        packet[0] = 1;
        System.arraycopy(message, 0, packet, 1, message.length);
        long timestamp = System.nanoTime();
        for (int i = 0; i < 8; i++) {
            packet[1 + message.length + i] = (byte) (timestamp >> (8 * i));
        }
        for (Port port : ports) {
            port.out.write(packet);
            // A pipe keeps no packet bounds: the next packet waits until the port has read this one.
            try {
                for (int i = 0; i < 2000 && port.in.available() > 0; i++) {
                    Thread.sleep(1);
                }
            } catch (IOException | InterruptedException closedMeanwhile) {
                // the app closed its end; nothing more to wait for
            }
        }
    }

    @Override
    public FileDescriptor openOutputPort(IBinder token, int portNumber) {
        if (portNumber != 0) {
            return null;
        }
        try {
            File dir = Files.createTempDirectory("midi-keyboard").toFile();
            File fifo = new File(dir, "port");
            Process mkfifo = new ProcessBuilder("mkfifo", fifo.getPath()).start();
            if (mkfifo.waitFor() != 0) {
                return null;
            }
            // Read-write first, so neither open waits for the other end.
            RandomAccessFile out = new RandomAccessFile(fifo, "rw");
            FileInputStream in = new FileInputStream(fifo);
            // The open pipe outlives its name.
            fifo.delete();
            dir.delete();
            ports.add(new Port(token, out, in));
            return in.getFD();
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    @Override
    public FileDescriptor openInputPort(IBinder token, int portNumber) {
        // A keyboard has no input port.
        return null;
    }

    /** Closing the writing end ends the port: its reader sees the end of the stream. */
    @Override
    public void closePort(IBinder token) {
        for (Port port : ports) {
            if (port.token == token) {
                ports.remove(port);
                try {
                    port.out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void closeDevice() {
        for (Port port : ports) {
            closePort(port.token);
        }
    }

    @Override
    public int connectPorts(IBinder token, FileDescriptor fd, int outputPortNumber) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }

    @Override
    public MidiDeviceInfo getDeviceInfo() {
        return info;
    }

    @Override
    public void setDeviceInfo(MidiDeviceInfo deviceInfo) {
        throw new UnsupportedOperationException("not part of the keyboard stand-in");
    }
}
