package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrilio.piano.entity.ExternalMidiDevice;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The devices screen's list model: a connected device is listed, a removed one leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MidiDeviceViewModelTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The model's coroutines finish on the main looper, so it is run until the value arrives. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void connectedDeviceIsListedAndRemovedOneLeaves() throws InterruptedException {
        MidiDeviceViewModel model = new MidiDeviceViewModel(app);
        ExternalMidiDevice keyboard = new ExternalMidiDevice("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0");
        ExternalMidiDevice pads = new ExternalMidiDevice("Acme", "PadKontrol", "Pads", "SN2", "2.0");

        // Two devices reported back to back are both listed.
        model.deviceAdded(keyboard);
        model.deviceAdded(pads);
        waitFor(() -> model.getDevices().getValue() != null && model.getDevices().getValue().size() == 2);
        List<ExternalMidiDevice> devices = model.getDevices().getValue();
        assertEquals("KeyStation 49", devices.get(0).getProduct());
        assertEquals("PadKontrol", devices.get(1).getProduct());

        // Removal matches by value: a device rebuilt from the same info is the same device.
        model.deviceRemoved(new ExternalMidiDevice("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0"));
        waitFor(() -> model.getDevices().getValue().size() == 1);
        assertNotNull(model.getDevices().getValue());
        assertEquals("PadKontrol", model.getDevices().getValue().get(0).getProduct());
    }
}
