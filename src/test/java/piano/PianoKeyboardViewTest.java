package piano;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.midi.listener.ControlListener;
import app.midi.listener.MidiPlaybackSource;
import app.midi.listener.PlaybackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A touch on a key of the keyboard view reports that key's note down, and the release reports it up. */
@RunWith(RobolectricTestRunner.class)
public class PianoKeyboardViewTest {

    /** The keyboard views need a host that tells them whether a recording is running. */
    public static class HostActivity extends Activity implements MidiPlaybackSource {
        @Override
        public PlaybackListener getListener() {
            return null;
        }

        @Override
        public boolean isPlaying() {
            return false;
        }
    }

    private final List<String> events = new ArrayList<>();

    private ReversedPianoView keyboard() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        return laidOut(new ReversedPianoView(host, null, 0));
    }

    private <T extends PianoKeyboardView> T laidOut(T view) {
        view.setOnPressKeyListener(new ControlListener() {
            @Override
            public void onControlChange(int note, boolean down) {
                events.add((down ? "down " : "up ") + note);
            }

            @Override
            public void onVolumeChange(float offset, int visibleKeys) {
            }
        });
        // 18 white keys of 100 px, 300 px high; black keys take the upper 180 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1800, 300);
        view.draw(new Canvas(Bitmap.createBitmap(1800, 300, Bitmap.Config.ARGB_8888)));
        return view;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void whiteKeyTouchReportsItsNoteDownThenUp() {
        ReversedPianoView view = keyboard();
        // White slot 2 from A0 is C1, key index 3.
        touch(view, MotionEvent.ACTION_DOWN, 250F, 250F);
        assertEquals(Arrays.asList("down 3"), events);
        assertEquals(true, view.getKeyByIndex(3).isPressed());
        touch(view, MotionEvent.ACTION_UP, 250F, 250F);
        assertEquals(Arrays.asList("down 3", "up 3"), events);
        assertEquals(false, view.getKeyByIndex(3).isPressed());
        // A finger lifted below the keys still releases the key it pressed.
        touch(view, MotionEvent.ACTION_DOWN, 250F, 250F);
        touch(view, MotionEvent.ACTION_UP, 250F, 400F);
        assertEquals(Arrays.asList("down 3", "up 3", "down 3", "up 3"), events);
        assertEquals(false, view.getKeyByIndex(3).isPressed());
    }

    @Test
    public void mirroredKeyboardReportsTheKeyUnderTheFinger() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        PianoView view = laidOut(new PianoView(host, null, 0));
        // The mirrored keyboard starts at white slot 11 from C8: F6, key index 68, fills the first 100 px.
        assertEquals(11, view.getWhiteVisibleStart());
        touch(view, MotionEvent.ACTION_DOWN, 50F, 50F);
        touch(view, MotionEvent.ACTION_UP, 50F, 50F);
        // Its black keys hang from the bottom: F#6 (69) covers the lower part of the left edge.
        touch(view, MotionEvent.ACTION_DOWN, 20F, 250F);
        touch(view, MotionEvent.ACTION_UP, 20F, 250F);
        assertEquals(Arrays.asList("down 68", "up 68", "down 69", "up 69"), events);
    }

    @Test
    public void blackKeyTouchReportsItsNote() {
        ReversedPianoView view = keyboard();
        // The black key on the boundary of slots 2 and 3 is C#1, key index 4.
        touch(view, MotionEvent.ACTION_DOWN, 300F, 100F);
        touch(view, MotionEvent.ACTION_UP, 300F, 100F);
        // A#0, key index 1, where it overlaps the lowest white key.
        touch(view, MotionEvent.ACTION_DOWN, 90F, 100F);
        touch(view, MotionEvent.ACTION_UP, 90F, 100F);
        assertEquals(Arrays.asList("down 4", "up 4", "down 1", "up 1"), events);
    }
}
