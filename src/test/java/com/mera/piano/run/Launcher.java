package com.mera.piano.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * main() for `mvn test-compile exec:exec@run`: runs {@link AppRun} under Robolectric outside surefire.
 * Arguments: the folder for the PNGs, then the view id names to tap in turn.
 */
public final class Launcher {
    private Launcher() {}

    public static void main(String[] args) throws java.io.IOException {
        if (args.length > 0) {
            System.setProperty("piano.run.dir", args[0]);
        }
        StringBuilder taps = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            taps.append(i > 1 ? "," : "").append(args[i]);
        }
        if (taps.length() > 0) {
            System.setProperty("piano.run.taps", taps.toString());
        }
        // The stand-in catalogue server, with piano.baseUrl pointing the app at it.
        server.CatalogueServer.startForApp();
        Result result = new JUnitCore().run(AppRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader());
            System.err.println(failure.getTrace());
        }
        System.out.println(result.wasSuccessful() ? "RUN OK" : "RUN FAILED");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
