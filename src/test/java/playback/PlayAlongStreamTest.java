package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.cyrilio.midiengine.MidiFile;
import com.cyrilio.midiengine.event.MidiEvent;
import com.cyrilio.midiengine.event.NoteEvent;
import com.cyrilio.midiengine.event.NoteOn;
import com.dallaza.core.player.MidiChannelPlayer;
import com.dallaza.staff.widget.StaffSheetView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.midi.bass.MidiPlayer;
import kotlin.Unit;
import midisheet.SheetMidiFile;

/**
 * The song played by the channel player (the engine's stream, sounding on the BASSMIDI stand-in)
 * with the score attached to it, as the play-along screen wires them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayAlongStreamTest {

    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream stdout;
    private Context context;
    private File song;
    private MidiChannelPlayer player;
    /** Keys sounded, with the time (ms since the first) each was sent to the stand-in. */
    private final List<long[]> heard = Collections.synchronizedList(new ArrayList<long[]>());
    private final CountDownLatch finished = new CountDownLatch(1);

    @Before
    public void setUp() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(log, true));
        context = RuntimeEnvironment.getApplication();
        song = PlaybackControllerTest.writeSong(context.getCacheDir(), 1);
        MidiPlayer output = new MidiPlayer(context);
        output.prepare();
        player = new MidiChannelPlayer(0, output);
        player.load(0, 0, "soundbank/Grand-Piano.sf2", true);
        final long[] start = {0};
        player.prepare(new MidiFile(song), handler -> {
            handler.setOnEventPlayed((Integer track, MidiEvent event, MidiEvent previous, Long millis) -> {
                if (event instanceof NoteOn && ((NoteEvent) event).getVelocity() > 0) {
                    NoteEvent note = (NoteEvent) event;
                    long now = System.nanoTime() / 1_000_000L;
                    if (heard.isEmpty()) {
                        start[0] = now;
                    }
                    heard.add(new long[]{note.getKey(), now - start[0]});
                    player.sendMidiEvent(note.getNote(), note.getVelocity());
                }
                return Unit.INSTANCE;
            });
            handler.setOnMidiStop(done -> {
                finished.countDown();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
        player.destroy();
    }

    /** Runs the score's frames on the main looper while the stream plays in real time. */
    private static void pump(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    private List<Integer> keys() {
        List<Integer> keys = new ArrayList<>();
        synchronized (heard) {
            for (long[] item : heard) {
                keys.add((int) item[0]);
            }
        }
        return keys;
    }

    /** At speed 2 the quarter notes (500 ms at 120 bpm) come 250 ms apart, in order, on the stand-in. */
    @Test
    public void notesReachTheStandInInOrderAtTheChosenSpeed() throws Exception {
        player.getMidiStream().setSpeed(2.0F);
        PlaybackController controller = new PlaybackController(new SheetMidiFile(song, "Song"), new StaffSheetView(context));
        controller.attach(player.getMidiStream());
        controller.start(false);
        player.start();
        long deadline = System.currentTimeMillis() + 5000;
        while (finished.getCount() > 0 && System.currentTimeMillis() < deadline) {
            pump(20);
        }
        assertEquals(0, finished.getCount());
        assertEquals(java.util.Arrays.asList(60, 64, 67, 72, 48, 52, 55), keys());
        long[] expected = {0, 250, 500, 750, 1000};
        for (int i = 0; i < expected.length; i++) {
            assertEquals("note " + i, expected[i], heard.get(i)[1], 120.0);
        }
        String text = log.toString("UTF-8");
        int last = -1;
        for (int key : new int[]{60, 64, 67, 72, 48}) {
            int at = text.indexOf("BASS: note on ch=0 key=" + key + " ");
            assertTrue(text, at > last);
            last = at;
        }
        // The score followed the stream to the end.
        pump(60);
        assertEquals(1920 + 1920, controller.getPosition(), 1.0);
        assertEquals(controller.getPosition(), controller.staffSheet.getCursorTick(), 1.0);
        controller.close();
    }

    /** In practice mode the stream is held before each note until its key is pressed. */
    @Test
    public void practiceHoldsTheStreamUntilTheRightKey() throws Exception {
        PlaybackController controller = new PlaybackController(new SheetMidiFile(song, "Song"), new StaffSheetView(context));
        controller.attach(player.getMidiStream());
        controller.setPlayMode(PlaybackController.MODE_PRACTICE);
        controller.start(false);
        pump(100);
        player.start();
        pump(300);
        assertTrue(controller.isHolding());
        assertEquals(60, controller.getAwaitedNotes().get(0).key);
        assertTrue(controller.onKeyDown(60));
        pump(1000);
        // Held again before E4 (beat two): it has not sounded, and the stream is not running.
        assertTrue(controller.isHolding());
        assertEquals(64, controller.getAwaitedNotes().get(0).key);
        assertFalse(keys().contains(64));
        assertFalse(player.getMidiStream().isRunning());
        // A wrong key changes nothing.
        assertFalse(controller.onKeyDown(62));
        pump(300);
        assertFalse(keys().contains(64));
        // The right one lets the song go on: E4 sounds.
        assertTrue(controller.onKeyDown(64));
        pump(200);
        assertTrue(keys().contains(64));
        controller.close();
    }
}
