package com.cyrilio.piano;

import org.koin.core.context.GlobalContext;

/**
 * The app under test. Robolectric builds a new Application for every test while Koin's global
 * context lives on, so each start first ends the Koin application of the test before.
 * Set for all tests in robolectric.properties.
 */
public class TestPianoApplication extends PianoApplication {
    @Override
    public void onCreate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onCreate();
    }
}
