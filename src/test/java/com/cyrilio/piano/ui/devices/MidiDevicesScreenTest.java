package com.cyrilio.piano.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.media.midi.IMidiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.adapter.ExternalMidiDeviceAdapter;

import com.dallaza.core.usb.MidiDeviceManager;
import com.kk.android.comvvmhelper.widget.CenterDrawableTextView;
import com.mera.piano.R;

import java.util.function.BooleanSupplier;

import midikeyboard.MidiKeyboard;
import midikeyboard.MidiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The devices screen with a MIDI keyboard (the stand-in in stubs/midikeyboard) behind Android's
 * MidiManager: a keyboard plugged in before the screen starts, or while it is open, is opened and
 * listed, unplugging it empties the list, and the helper button opens the help sheet.
 *
 * The screen is reached by name, and the app runs as the manifest's application
 * (PianoApplication, which starts Koin): the test skips itself while these are not built yet (see
 * unbuilt-sources.txt), and runs once they are.
 */
@RunWith(RobolectricTestRunner.class)
public class MidiDevicesScreenTest {

    private static final String ACTIVITY = "com.cyrilio.piano.ui.devices.MidiDevicesActivity";

    private final MidiService midi = new MidiService();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The system MIDI service behind the app's MidiManager.
        ShadowServiceManager.addBinderService(Context.MIDI_SERVICE, IMidiManager.class, midi);
        // The manager is one per process; each test starts with a new one.
        MidiDeviceManager.Companion.instance = null;
        MidiDeviceManager.Companion.creator = MidiDeviceManager.ManagerConstructor.INSTANCE;
    }

    @After
    public void tearDown() {
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            // Each test gets a new application, which starts Koin again.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static boolean built(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> startScreen() throws ClassNotFoundException {
        return Robolectric.buildActivity((Class<Activity>) Class.forName(ACTIVITY)).setup();
    }

    private static ExternalMidiDeviceAdapter adapterOf(Activity screen) throws Exception {
        return (ExternalMidiDeviceAdapter) screen.getClass().getMethod("getAdapter").invoke(screen);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (view.getClass() == type) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void pluggedKeyboardIsOpenedAndListedAndLeavesWhenUnplugged() throws Exception {
        MidiKeyboard keyboard = new MidiKeyboard("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0");
        midi.plugIn(keyboard);
        ActivityController<Activity> controller = startScreen();
        Activity screen = controller.get();
        ExternalMidiDeviceAdapter adapter = adapterOf(screen);

        // The screen's manager opened the keyboard at start-up, and the opened keyboard is listed.
        waitFor(() -> adapter.getDataCount() == 1);
        MidiDeviceManager manager = MidiDeviceManager.create(app);
        assertTrue(manager.isConnected());
        assertEquals("KeyStation 49", adapter.getItem(0).getProduct());
        waitFor(() -> showsText(screen.getWindow().getDecorView(), "KeyStation 49(SN1)"));

        midi.unplug(keyboard);
        waitFor(() -> adapter.getDataCount() == 0);
        assertFalse(manager.isConnected());
        controller.pause().stop().destroy();
    }

    @Test
    public void keyboardPluggedInWhileTheScreenIsOpenIsOpenedAndListed() throws Exception {
        ActivityController<Activity> controller = startScreen();
        ExternalMidiDeviceAdapter adapter = adapterOf(controller.get());
        assertEquals(0, adapter.getDataCount());

        midi.plugIn(new MidiKeyboard("Acme", "PadKontrol", "Pads", "SN2", "2.0"));
        waitFor(() -> adapter.getDataCount() == 1);
        assertTrue(MidiDeviceManager.create(app).isConnected());
        assertEquals("PadKontrol", adapter.getItem(0).getProduct());
        controller.pause().stop().destroy();
    }

    @Test
    public void helperButtonShowsTheHelpSheet() throws Exception {
        ActivityController<Activity> controller = startScreen();
        Activity screen = controller.get();
        assertEquals(0, adapterOf(screen).getDataCount());

        CenterDrawableTextView helper = find(screen.getWindow().getDecorView(), CenterDrawableTextView.class);
        assertNotNull(helper);
        helper.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        assertTrue(sheet.isShowing());
        assertTrue(showsText(sheet.getWindow().getDecorView(), app.getString(R.string.device_helper_title)));
        controller.pause().stop().destroy();
    }
}
