package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.MidiTrack;
import com.cyrilio.midiengine.event.NoteOff;
import com.cyrilio.midiengine.event.NoteOn;
import com.cyrilio.midiengine.event.meta.TempoEvent;
import com.cyrilio.midiengine.event.meta.TimeSignatureEvent;
import com.dallaza.staff.widget.StaffSheetView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import midisheet.SheetMidiFile;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {

    private Context context;
    private SheetMidiFile sheet;

    /** C4, E4, G4 as quarter notes, then a C major chord as a whole note; 4/4 at 120 bpm, 480 ticks a beat. */
    static File writeSong(File dir, int bars) throws Exception {
        MidiTrack meta = new MidiTrack();
        meta.addEvent(new TempoEvent(0, 0, 500000));
        meta.addEvent(new TimeSignatureEvent(0, 0, 4, 4, 24, 8));
        MidiTrack notes = new MidiTrack();
        long tick = 0;
        for (int bar = 0; bar < bars; bar++) {
            int[] melody = {60, 64, 67, 72};
            for (int key : melody) {
                notes.addEvent(new NoteOn(tick, 0, key, 90));
                notes.addEvent(new NoteOff(tick + 480, 0, key, 0));
                tick += 480;
            }
        }
        for (int key : new int[]{48, 52, 55}) {
            notes.addEvent(new NoteOn(tick, 0, key, 80));
            notes.addEvent(new NoteOff(tick + 1920, 0, key, 0));
        }
        MidiFile file = new MidiFile(480, new ArrayList<>(Arrays.asList(meta, notes)));
        File out = new File(dir, "song.mid");
        file.save(out);
        return out;
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        sheet = new SheetMidiFile(writeSong(context.getCacheDir(), 2), "Song");
    }

    private PlaybackController controller() {
        StaffSheetView view = new StaffSheetView(context);
        return new PlaybackController(sheet, view, null, true, true, 3, StaffSheetView.NOTE_SPACING);
    }

    private static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The score holds the song's notes in time order with their pitches and lengths. */
    @Test
    public void sheetReadsNotesInOrder() {
        List<SheetMidiFile.Note> notes = sheet.getNotes();
        assertEquals(11, notes.size());
        assertEquals(60, notes.get(0).key);
        assertEquals(0, notes.get(0).startTick);
        assertEquals(480, notes.get(0).endTick);
        assertEquals(64, notes.get(1).key);
        assertEquals(480, notes.get(1).startTick);
        assertEquals(48, notes.get(8).key);
        assertEquals(3840, notes.get(8).startTick);
        assertEquals(1920, notes.get(8).getDuration());
        assertEquals(1920, sheet.getMeasureTicks());
        assertEquals(500.0, sheet.ticksToMillis(480), 0.001);
        assertEquals(480.0, sheet.millisToTicks(500), 0.001);
    }

    /** Pausing stops the score where it is; playing on goes on from that same place. */
    @Test
    public void pauseAndResumeKeepPosition() {
        PlaybackController controller = controller();
        controller.start(false);
        idle(500);
        double atPause = controller.getPosition();
        assertEquals(480.0, atPause, 20.0);
        controller.pause();
        idle(2000);
        assertEquals(atPause, controller.getPosition(), 0.001);
        controller.play();
        idle(250);
        assertEquals(atPause + 240.0, controller.getPosition(), 20.0);
        controller.close();
    }

    /** The own clock runs at the chosen speed. */
    @Test
    public void speedRatioScalesTheClock() {
        PlaybackController controller = controller();
        controller.setSpeed(2.0F);
        controller.start(false);
        idle(500);
        assertEquals(960.0, controller.getPosition(), 20.0);
        controller.close();
    }

    /** In practice mode playback waits at each chord until its keys are pressed; a wrong key does not count. */
    @Test
    public void practiceWaitsForTheRightKey() {
        PlaybackController controller = controller();
        controller.setPlayMode(PlaybackController.MODE_PRACTICE);
        controller.start(false);
        idle(1000);
        assertTrue(controller.isHolding());
        assertEquals(0.0, controller.getPosition(), 0.001);
        assertFalse(controller.onKeyDown(62));
        idle(1000);
        assertTrue(controller.isHolding());
        assertTrue(controller.onKeyDown(60));
        assertFalse(controller.isHolding());
        idle(1000);
        // Held again at the next note, E4 on beat two.
        assertTrue(controller.isHolding());
        assertEquals(480.0, controller.getPosition(), 0.001);
        assertEquals(64, controller.getAwaitedNotes().get(0).key);
        controller.close();
    }

    /** A chord needs all its keys, in any order. */
    @Test
    public void practiceChordNeedsEveryKey() {
        PlaybackController controller = controller();
        controller.setPlayMode(PlaybackController.MODE_PRACTICE);
        controller.seekTo(3840);
        controller.start(false);
        idle(100);
        assertTrue(controller.isHolding());
        assertEquals(3, controller.getAwaitedNotes().size());
        assertTrue(controller.onKeyDown(55));
        assertTrue(controller.onKeyDown(48));
        assertTrue(controller.isHolding());
        assertTrue(controller.onKeyDown(52));
        assertFalse(controller.isHolding());
        controller.close();
    }

    /** In listening mode the score never waits. */
    @Test
    public void enjoyModeDoesNotWait() {
        PlaybackController controller = controller();
        controller.setPlayMode(PlaybackController.MODE_ENJOY);
        controller.start(false);
        idle(1000);
        assertFalse(controller.isHolding());
        assertEquals(960.0, controller.getPosition(), 20.0);
        controller.close();
    }

    /** Saving writes the score's pages as PNG images under filesDir/staff/<title>/, in page order. */
    @Test
    public void savedSheetWritesPageImages() throws Exception {
        PlaybackController controller = controller();
        final List<String> reports = new ArrayList<>();
        boolean ok = controller.saveImages("Song", new StaffSheetView.OnSaveListener() {
            @Override
            public void onSaved(File file, int done, int total) {
                reports.add(file.getName() + " " + done + "/" + total);
            }

            @Override
            public void onSaveFailed(String text) {
                reports.add("failed " + text);
            }
        });
        assertTrue(ok);
        File dir = new File(context.getFilesDir(), "staff/Song");
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertEquals("001.png", files[0].getName());
        assertTrue(files[0].length() > 0);
        assertEquals(Arrays.asList("001.png 1/1"), reports);
        // A PNG: its header gives the page width.
        byte[] head = new byte[24];
        try (java.io.InputStream in = new java.io.FileInputStream(files[0])) {
            assertEquals(24, in.read(head));
        }
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
        int width = ((head[16] & 0xFF) << 24) | ((head[17] & 0xFF) << 16) | ((head[18] & 0xFF) << 8) | (head[19] & 0xFF);
        assertEquals(StaffSheetView.PAGE_WIDTH, width);
    }

    /** A long song takes several pages. */
    @Test
    public void longSongTakesSeveralPages() throws Exception {
        SheetMidiFile longSheet = new SheetMidiFile(writeSong(context.getCacheDir(), 60), "Long");
        PlaybackController controller = new PlaybackController(longSheet, new StaffSheetView(context));
        assertTrue(controller.saveImages("Long"));
        File[] files = new File(context.getFilesDir(), "staff/Long").listFiles();
        assertTrue(files.length > 1);
    }
}
