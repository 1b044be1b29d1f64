package com.cyrilio.piano.ui.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cyrilio.piano.entity.ExternalMidiDevice;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppModules;
import com.cyrilio.piano.PianoApplication;
import app.state.LoadState;

/**
 * The devices screen: with no device the page is empty; a connected device (reported as the
 * device manager reports one, here through the screen's model) is listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PianoApplication.class)
public class MidiDevicesActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // A fresh Koin on this test's application, with the modules of the screens.
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            GlobalContext.INSTANCE.stopKoin();
        }
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, app);
        koin.modules(AppModules.getFactoryModule(), AppModules.getActivityModule(), AppModules.getViewModelModule());
        GlobalContext.INSTANCE.startKoin(koin);
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void connectedDeviceIsListed() throws InterruptedException {
        try (ActivityController<MidiDevicesActivity> controller = Robolectric.buildActivity(MidiDevicesActivity.class).setup()) {
            MidiDevicesActivity activity = controller.get();
            assertEquals(0, activity.getAdapter().getDataCount());

            activity.getViewModel().deviceAdded(new ExternalMidiDevice("Acme", "KeyStation 49", "KeyStation", "SN1", "1.0"));
            waitFor(() -> activity.getAdapter().getDataCount() == 1);
            assertEquals("KeyStation 49", activity.getAdapter().getItem(0).getProduct());
            assertEquals(LoadState.Succeed, activity.getBinding().mLoadState);
        }
    }
}
