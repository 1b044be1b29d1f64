package com.dallaza.core.usb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.media.midi.IMidiManager;
import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.view.View;

import app.adapter.ExternalMidiDeviceAdapter;
import app.adapter.MidiDeviceViewModel;
import app.midi.bass.MidiPlayer;
import app.midi.listener.MidiDeviceListener;
import app.midi.listener.MidiFileListener;

import com.cyrilio.midiengine.event.Controller;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.PitchBend;
import com.cyrilio.midiengine.event.ProgramChange;
import com.cyrilio.piano.entity.ExternalMidiDevice;
import com.dallaza.core.player.MidiChannelPlayer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import midikeyboard.MidiKeyboard;
import midikeyboard.MidiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

import piano.PianoKeyboardView;
import piano.PianoKeyboardViewTest;
import piano.PianoView;

/**
 * An external MIDI keyboard (the stand-in in stubs/midikeyboard) reached through Android's
 * MidiManager: the manager lists and opens it, its keys sound on the app's player and light the
 * keyboard view, and the devices list gains and loses it as it is plugged in and out.
 * The instrument screens cannot start here yet (PianoApplication is not built), so the tests take
 * the part of BaseInstrumentActivity and MidiDevicesActivity with the same calls those make.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MidiDeviceManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final MidiService midi = new MidiService();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;
    private MidiDeviceManager manager;
    private final List<ProgramChange> programChanges = new ArrayList<>();

    @Before
    public void setUp() {
        // The system MIDI service the app's MidiManager talks to.
        ShadowServiceManager.addBinderService(Context.MIDI_SERVICE, IMidiManager.class, midi);
        // The manager is one per process; each test starts with a new one on its own application.
        MidiDeviceManager.Companion.instance = null;
        MidiDeviceManager.Companion.creator = MidiDeviceManager.ManagerConstructor.INSTANCE;
        stdout = System.out;
        System.setOut(new PrintStream(log, true));
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        if (manager != null) {
            manager.destroy();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The instrument handler's forwarding, as BaseInstrumentActivity does it. */
    private MidiFileListener forwardingTo(final PianoKeyboardView view) {
        return new MidiFileListener() {
            @Override
            public void onTrackAdded(PitchBend pitchBend) {
                view.handlePitchBend(pitchBend);
            }

            @Override
            public void onNoteAdded(Controller controller) {
                view.handleController(controller);
            }

            @Override
            public void onTempoChanged(NoteEvent noteOn) {
                view.handleNoteOn(noteOn);
            }

            @Override
            public void onTimeSignatureChanged(NoteEvent noteOff) {
                view.handleNoteOff(noteOff);
            }

            @Override
            public void onKeySignatureChanged(ProgramChange programChange) {
                programChanges.add(programChange);
                view.handleProgramChange(programChange);
            }
        };
    }

    private PianoView keyboardView() {
        PianoKeyboardViewTest.HostActivity host =
                Robolectric.buildActivity(PianoKeyboardViewTest.HostActivity.class).setup().get();
        PianoView view = new PianoView(host, null, 0);
        view.measure(View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1800, 300);
        MidiPlayer output = new MidiPlayer(app);
        output.prepare();
        MidiChannelPlayer player = new MidiChannelPlayer(0, output);
        player.load(0, 0, "soundbank/Grand-Piano.sf2", false);
        view.setChannelPlayer(player);
        return view;
    }

    @Test
    public void pluggedKeyboardIsOpenedAndItsKeysSoundAndLight() throws Exception {
        MidiKeyboard keyboard = new MidiKeyboard("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0");
        midi.plugIn(keyboard);
        PianoView view = keyboardView();
        final List<MidiDevice> connected = new ArrayList<>();

        manager = MidiDeviceManager.create(app);
        manager.startListening(forwardingTo(view));
        manager.setDeviceListener(new MidiDeviceListener() {
            @Override
            public void onDeviceConnected(MidiDevice device) {
                connected.add(device);
            }

            @Override
            public void onDeviceDisconnected(MidiDevice device) {
            }

            @Override
            public void onDeviceAdded(MidiDeviceInfo info) {
            }

            @Override
            public void onDeviceRemoved(MidiDeviceInfo info) {
            }
        });
        // At start-up the screen opens the first listed device unless one is connected.
        MidiDeviceInfo[] devices = manager.getDevices();
        assertEquals(1, devices.length);
        assertFalse(manager.isConnected());
        manager.connectDevice(devices[0]);
        waitFor(() -> manager.isConnected());
        assertEquals(1, connected.size());
        assertEquals(keyboard.getInfo().getId(), connected.get(0).getInfo().getId());

        // A program change has a single data byte: program 5 on channel 2.
        keyboard.send((byte) 0xC2, (byte) 5);
        waitFor(() -> programChanges.size() == 1);
        assertEquals(5, programChanges.get(0).getProgram());
        assertEquals(2, programChanges.get(0).getChannel());

        // Middle C, velocity 100: the manager lifts it by 50 (capped at 125).
        keyboard.send((byte) 0x90, (byte) 60, (byte) 100);
        waitFor(() -> log.toString().contains("BASS: note on ch=0 key=60 vel=125"));
        // Key index 39 (MIDI 60 less A0's 21) is lit.
        assertTrue(view.getKeyByIndex(39).isPressed());

        keyboard.send((byte) 0x80, (byte) 60, (byte) 0);
        waitFor(() -> !view.getKeyByIndex(39).isPressed() && log.toString().contains("BASS: note off ch=0 key=60"));
    }

    @Test
    public void keyboardPluggedInIsListedAndUnpluggedLeaves() throws Exception {
        final MidiDeviceViewModel model = new MidiDeviceViewModel(app);
        final ExternalMidiDeviceAdapter adapter = new ExternalMidiDeviceAdapter();
        model.getDevices().observeForever(adapter::replaceData);
        manager = MidiDeviceManager.create(app);
        manager.startListening(forwardingTo(keyboardView()));
        // The devices screen: a device that is plugged in gets opened, an opened one is listed,
        // one that is unplugged leaves the list and the connection.
        manager.setDeviceListener(new MidiDeviceListener() {
            @Override
            public void onDeviceAdded(MidiDeviceInfo info) {
                if (!manager.isConnected() && manager.getDevices().length > 0) {
                    manager.connectDevice(manager.getDevices()[0]);
                }
            }

            @Override
            public void onDeviceConnected(MidiDevice device) {
                model.deviceAdded(ExternalMidiDevice.Companion.deviceInfo2ExternalDevice(device.getInfo()));
            }

            @Override
            public void onDeviceRemoved(MidiDeviceInfo info) {
                model.deviceRemoved(ExternalMidiDevice.Companion.deviceInfo2ExternalDevice(info));
                manager.disconnectDevice();
            }

            @Override
            public void onDeviceDisconnected(MidiDevice device) {
            }
        });
        assertEquals(0, adapter.getDataCount());

        MidiKeyboard keyboard = new MidiKeyboard("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0");
        midi.plugIn(keyboard);
        waitFor(() -> adapter.getDataCount() == 1);
        assertTrue(manager.isConnected());
        assertEquals("KeyStation 49", adapter.getItem(0).getProduct());
        assertEquals("Acme", adapter.getItem(0).getManufacturer());

        midi.unplug(keyboard);
        waitFor(() -> adapter.getDataCount() == 0);
        assertFalse(manager.isConnected());
        assertEquals(0, manager.getDevices().length);
    }
}
