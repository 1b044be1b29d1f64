package metronome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSoundPool;

import com.mera.piano.R;

/**
 * The free-play metronome as FreePlayModeActivity drives it (built with 4 beats at 88 bpm, turned on
 * with setRunning, reconfigured from the stored MetronomeInfo): its beat interval follows the tempo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MetronomeTempoTest {

    @Test
    public void beatIntervalFollowsTheSetTempo() {
        Metronome metronome = new Metronome(RuntimeEnvironment.getApplication(), 4, 88);
        metronome.setRunning(true);

        metronome.configure(4, 60);
        long at60 = metronome.ticker.intervalMillis;
        metronome.configure(4, 120);
        long at120 = metronome.ticker.intervalMillis;
        metronome.configure(3, 240);
        long at240 = metronome.ticker.intervalMillis;

        // Doubling the tempo halves the interval: 60 -> 1000 ms, 120 -> 500 ms, 240 -> 250 ms.
        assertEquals(1000L, at60);
        assertEquals(2.0, (double) at60 / at120, 0.0);
        assertEquals(2.0, (double) at120 / at240, 0.0);
        metronome.stop();
    }

    @Test
    public void ticksComeTwiceAsOftenAtTwiceTheTempo() throws Exception {
        int slow = ticksInOneSecond(300); // 200 ms a beat
        int fast = ticksInOneSecond(600); // 100 ms a beat
        double ratio = (double) fast / slow;
        assertTrue("slow=" + slow + " fast=" + fast, slow >= 4 && fast >= 8);
        assertTrue("ratio " + ratio, ratio > 1.6 && ratio < 2.5);
    }

    /** Starts the metronome at the tempo and counts the beat sounds played in about one second. */
    private static int ticksInOneSecond(int bpm) throws Exception {
        Metronome metronome = new Metronome(RuntimeEnvironment.getApplication(), 4, 88);
        metronome.setRunning(true);
        metronome.configure(4, bpm);
        metronome.start();
        Thread.sleep(1000);
        metronome.stopTicker();
        ShadowSoundPool pool = Shadows.shadowOf(metronome.ticker.getPlayer().soundPool);
        int ticks = pool.getResourcePlaybacks(R.raw.audio1).size() + pool.getResourcePlaybacks(R.raw.audio2).size();
        metronome.stop();
        return ticks;
    }
}
