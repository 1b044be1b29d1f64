package com.cyrilio.piano.ui.freeplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.cyrilio.piano.entity.PluginData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.AppPrefs;
import app.piano.config.AppConfig;
import com.dallaza.core.chord.PianoChordLayout;
import org.robolectric.shadows.ShadowAlertDialog;
import ui.chord.ChordView;

import java.io.File;

/**
 * Free play through the app's own code: a key touch sounds on the BASS stand-in (which logs every
 * event on System.out), a mode change shows the other layout, a chosen instrument is stored and its
 * soundfont loaded, and the settings outlast the activity.
 *
 * The activity and its view model are reached by name, and the app runs as the manifest's
 * application (PianoApplication, which starts Koin): the test skips itself while these are not built
 * or declared yet (see unbuilt-sources.txt), and runs once they are.
 */
@RunWith(RobolectricTestRunner.class)
public class FreePlayModeActivityTest {

    private static final String ACTIVITY = "com.cyrilio.piano.ui.freeplay.FreePlayModeActivity";

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;
    private Application app;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        stdout = System.out;
        System.setOut(new PrintStream(log, true));
        // PianoApplication.onCreate has loaded the channel config and started Koin.
        assertTrue(GlobalContext.INSTANCE.getOrNull() != null);
    }

    @After
    public void stopApp() {
        if (stdout != null) {
            System.setOut(stdout);
            // Each test gets a new application, which starts Koin again.
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void keyTouchSendsNoteOnAndItsReleaseNoteOff() throws Exception {
        Activity activity = launch().get();
        View keyboard = firstShown(activity.getWindow().getDecorView(), Class.forName("piano.PianoKeyboardView"));
        assertTrue("no keyboard on screen", keyboard != null && keyboard.getHeight() > 0);
        // A frame is drawn before the first touch, as on a device; the keys are placed then.
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(),
                Bitmap.Config.ARGB_8888)));
        float x = keyboard.getWidth() * 0.3f;
        float y = keyboard.getHeight() * 0.9f;
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();

        String text = log.toString("UTF-8");
        Matcher on = Pattern.compile("BASS: note on ch=0 key=(\\d+)").matcher(text);
        assertTrue(text, on.find());
        assertTrue(text, text.indexOf("BASS: note off ch=0 key=" + on.group(1), on.end()) > 0);
    }

    @Test
    public void modeChangeShowsTheOtherLayout() throws Exception {
        Activity activity = launch().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Children: the single, double, relative and chord layouts, then the record bar.
        final View single = root.getChildAt(0);
        final View dual = root.getChildAt(1);
        waitFor(() -> single.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dual.getVisibility());

        call(viewModel(activity), "setPlayModeType", new Class<?>[] {int.class}, 1);
        waitFor(() -> dual.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, single.getVisibility());
        assertEquals(1, AppPrefs.getPlayModeType(app));
    }

    @Test
    public void choosingAnInstrumentStoresItsIdAndLoadsItsSoundfont() throws Exception {
        Activity activity = launch().get();
        final PluginData bright = AppConfig.brightPianoPlugin;
        call(viewModel(activity), "savePlugin", new Class<?>[] {boolean.class, PluginData.class}, true, bright);
        waitFor(() -> AppPrefs.getFreeTopPluginRemoteId(app) == bright.getId()
                && log.toString("UTF-8").contains("BASS: font load Bright-Piano"));
    }

    @Test
    public void instrumentPickedInTheChooserIsStored() throws Exception {
        // An installed instrument: the chooser lists the stored ones, then its "more" entry.
        final PluginData bright = AppConfig.brightPianoPlugin;
        Thread insert = new Thread(() ->
                com.cyrilio.piano.database.PianoDatabase.Companion.getInstance(app).getPluginDao().insert(bright));
        insert.start();
        insert.join();
        Activity activity = launch().get();
        call(activity, "onPluginClick", new Class<?>[] {boolean.class}, true);
        androidx.fragment.app.DialogFragment chooser = (androidx.fragment.app.DialogFragment)
                ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                        .findFragmentByTag("choose_plugin");
        final androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                firstShown(chooser.getDialog().getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(bright.getId(), ((app.plugin.ui.PluginAdapter) list.getAdapter()).getItem(0).getId());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> AppPrefs.getFreeTopPluginRemoteId(app) == bright.getId()
                && log.toString("UTF-8").contains("BASS: font load Bright-Piano"));
    }

    @Test
    public void settingsSurviveAnActivityRestart() throws Exception {
        ActivityController<Activity> first = launch();
        Object viewModel = viewModel(first.get());
        call(viewModel, "setKeyboardSize", new Class<?>[] {int.class}, 20);
        call(viewModel, "setLocked", new Class<?>[] {boolean.class}, true);
        call(viewModel, "setVibratorEnabled", new Class<?>[] {boolean.class}, true);
        waitFor(() -> AppPrefs.getFreeModeKeySize(app) == 20);
        first.pause().stop().destroy();

        final Object restarted = viewModel(launch().get());
        waitFor(() -> Integer.valueOf(20).equals(value(restarted, "getKeyboardSize"))
                && Boolean.TRUE.equals(value(restarted, "getVibratorEnabled")));
    }

    @Test
    public void microphoneRecordingStartsOnlyWithThePermission() throws Exception {
        Activity activity = launch().get();
        // Refused: the app asks first; declining the request leaves no recorder running.
        call(activity, "onRecordClick", new Class<?>[0]);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Object recorder = call(activity, "getRecorder", new Class<?>[0]);
        assertEquals("", call(recorder, "getFileName", new Class<?>[0]));

        // Granted: the take starts under records/mic, named by its start time.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Thread.sleep(600);
        call(activity, "onRecordClick", new Class<?>[0]);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        String name = (String) call(recorder, "getFileName", new Class<?>[0]);
        assertTrue(name, name.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertTrue(new File(app.getFilesDir(), "records/mic").isDirectory());
    }

    @Test
    public void midiTakeIsStoredUnderRecordsMidAndReplaysItsNotes() throws Exception {
        Activity activity = launch().get();
        call(activity, "onRecordClick", new Class<?>[0]);
        // Record mode 0 is MIDI; the next dialog confirms the take's tempo and beat.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String played = pressKey(activity);
        // The toolbar ignores a click within 500 ms of the one before.
        Thread.sleep(600);
        call(activity, "onRecordClick", new Class<?>[0]);
        // The save dialog keeps the file under its suggested name.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        File[] takes = new File(app.getFilesDir(), "records/mid").listFiles();
        assertTrue("no take stored: " + java.util.Arrays.toString(takes) + (takes != null && takes.length > 0 ? " " + takes[0].length() : "") + log.toString("UTF-8"), takes != null && takes.length == 1 && takes[0].length() > 0);

        // The recordings list opens a take through start2.
        log.reset();
        Object companion = Class.forName(ACTIVITY).getField("Companion").get(null);
        companion.getClass().getMethod("start2", Context.class, String.class)
                .invoke(companion, activity, takes[0].getAbsolutePath());
        Intent replay = shadowOf(activity).getNextStartedActivity();
        assertEquals(ACTIVITY, replay.getComponent().getClassName());
        launch(replay);
        waitFor(() -> log.toString("UTF-8").contains("BASS: note on ch=0 key=" + played + " ")
                && log.toString("UTF-8").contains("BASS: note off ch=0 key=" + played));
    }

    @Test
    public void chordPadPlaysTheNotesOfTheTouchedChord() throws Exception {
        Activity activity = launch().get();
        call(viewModel(activity), "setPlayModeType", new Class<?>[] {int.class}, 3);
        final PianoChordLayout pad = (PianoChordLayout) activity.findViewById(com.mera.piano.R.id.piano_chord);
        waitFor(() -> pad.isShown() && pad.getHeight() > 0 && pad.getChildCount() > 0);
        // The chords get the pad's height, not that of the scroll view's unbounded measure.
        assertEquals(pad.getHeight() - pad.getPaddingTop() - pad.getPaddingBottom(), pad.getChildAt(0).getHeight());
        assertTrue(pad.getChildAt(0).getWidth() > 0);
        // The top row of the first chord: its first combination of high notes.
        float x = pad.keyWidth / 2 + pad.horizontalMargin;
        float y = pad.keyHeight / 2;
        int[] notes = ((ChordView) pad.getChildAt(0)).getChordNotes(7);
        assertTrue(notes.length > 1);
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        waitFor(() -> {
            String text = log.toString("UTF-8");
            for (int note : notes) {
                if (!text.contains("BASS: note on ch=1 key=" + (note + 2 + 21) + " ")) {
                    return false;
                }
            }
            return true;
        });
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        String text = log.toString("UTF-8");
        for (int note : notes) {
            assertTrue(text, text.contains("BASS: note off ch=1 key=" + (note + 2 + 21)));
        }
    }

    /**
     * In edit mode, touching a second chord selects it and the picker's wheel changes that chord
     * alone; leaving edit mode stores the pad's chords in cacheDir/store/chord.json.
     */
    @Test
    public void editingASecondChordChangesOnlyThatChord() throws Exception {
        Activity activity = launch().get();
        call(viewModel(activity), "setPlayModeType", new Class<?>[] {int.class}, 3);
        final PianoChordLayout pad = (PianoChordLayout) activity.findViewById(com.mera.piano.R.id.piano_chord);
        waitFor(() -> pad.isShown() && pad.getChildCount() > 1);
        List<Object> before = new ArrayList<>(pad.chordList);
        call(activity, "onChordEditClick", new Class<?>[0]);
        idle();
        final View picker = activity.findViewById(com.mera.piano.R.id.chord_picker);
        waitFor(() -> picker.isShown() && pad.getWidth() > 0 && picker.getWidth() > 0);
        View wheel = ((ViewGroup) picker).getChildAt(0);
        for (int i = 0; i < 3; i++) {
            View each = ((ViewGroup) picker).getChildAt(i);
            assertTrue("wheel " + i + " shows whole", each.getWidth() > 0 && each.getRight() <= picker.getWidth());
        }

        float x = pad.horizontalMargin * 3 + pad.keyWidth * 1.5f;
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, pad.keyHeight / 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, pad.keyHeight / 2, 0));
        assertEquals(1, pad.selectedIndex);
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 1, wheel.getHeight() - 1, 0));
        idle();
        // Past the screen's click debounce.
        ((com.cyrilio.piano.base.BaseNetworkCheckingActivity) activity).lastClickTime = 0;
        call(activity, "onChordEditClick", new Class<?>[0]);
        idle();

        // The store is one for the process, made with the first test's context: cacheDir/store/chord.json.
        com.dallaza.core.chord.ChordStore store = com.dallaza.core.chord.ChordStore.Companion.getInstance(app);
        assertTrue(store.storageFile.getPath().endsWith("cache/store/chord.json") && store.storageFile.length() > 0);
        List<Object> after = new ArrayList<>(store.loadChords());
        assertEquals(before.size(), after.size());
        for (int i = 0; i < before.size(); i++) {
            if (i == 1) {
                assertFalse("chord 1 changed", before.get(i).equals(after.get(i)));
            } else {
                assertEquals("chord " + i, before.get(i), after.get(i));
            }
        }
    }

    /** Touches a white key of the keyboard on screen; returns the MIDI note it sounded. */
    private String pressKey(Activity activity) throws Exception {
        View keyboard = firstShown(activity.getWindow().getDecorView(), Class.forName("piano.PianoKeyboardView"));
        keyboard.draw(new Canvas(Bitmap.createBitmap(keyboard.getWidth(), keyboard.getHeight(),
                Bitmap.Config.ARGB_8888)));
        float x = keyboard.getWidth() * 0.3f;
        float y = keyboard.getHeight() * 0.9f;
        long now = SystemClock.uptimeMillis();
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        Thread.sleep(100);
        keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Matcher on = Pattern.compile("BASS: note on ch=0 key=(\\d+)").matcher(log.toString("UTF-8"));
        assertTrue(log.toString("UTF-8"), on.find());
        return on.group(1);
    }

    private ActivityController<Activity> launch() throws Exception {
        return launch(null);
    }

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> launch(Intent intent) throws Exception {
        ActivityController<Activity> controller =
                Robolectric.buildActivity((Class<Activity>) Class.forName(ACTIVITY), intent).setup();
        idle();
        return controller;
    }

    private static Object viewModel(Activity activity) throws Exception {
        return activity.getClass().getMethod("getViewModel").invoke(activity);
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Object result = target.getClass().getMethod(name, types).invoke(target, args);
        idle();
        return result;
    }

    /** The current value of one of the view model's LiveData getters. */
    private static Object value(Object viewModel, String getter) throws Exception {
        return ((LiveData<?>) viewModel.getClass().getMethod(getter).invoke(viewModel)).getValue();
    }

    /** Settles the view model's IO work and the main looper until the condition holds (5 s at most). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstShown(View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstShown(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean built(String name) {
        try {
            Class.forName(name, false, FreePlayModeActivityTest.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
