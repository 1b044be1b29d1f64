package piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Key geometry, press state and labels of the two key kinds. */
@RunWith(RobolectricTestRunner.class)
public class PianoKeyTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void whiteAndBlackKeysSitOnTheirSlots() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(52 * 10, 100, Bitmap.Config.ARGB_8888));
        PianoKey c4 = new PianoKey(context, 39);     // C4: white slot 23
        PianoKey cSharp4 = new PianoKey(context, 40); // C#4: after slot 23
        assertTrue(c4.isWhiteKey());
        assertFalse(cSharp4.isWhiteKey());
        c4.updateRange(0, 0, 87, 51);
        cSharp4.updateRange(0, 0, 87, 51);
        c4.draw(canvas, 10F, 100, 0);
        cSharp4.draw(canvas, 10F, 100, 0);
        assertEquals(230F, c4.getX(), 0F);
        assertEquals(10F, c4.getWidth(), 0F);
        assertEquals(100F, c4.getHeight(), 0F);
        assertEquals(240F - 4F, cSharp4.getX(), 0F);
        assertEquals(60F, cSharp4.getHeight(), 0F);
        assertEquals("C4", AbstractPianoKey.labels.getNoteNames().get(c4.getPosition()));
        assertEquals("Do", AbstractPianoKey.labels.getSharpNames().get(c4.getPosition()));
        assertEquals("1", AbstractPianoKey.labels.getFlatNames().get(c4.getPosition()));
        // Every label style draws, the icons (numbered notation) from their drawables.
        for (int textType = 0; textType <= 4; textType++) {
            c4.draw(canvas, 10F, 100, textType);
            new ReversedPianoKey(context, 39).draw(canvas, 10F, 100, textType);
        }
    }

    @Test
    public void reversedKeysAreMirroredAndHangFromTheBottom() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(52 * 10, 100, Bitmap.Config.ARGB_8888));
        ReversedPianoKey a0 = new ReversedPianoKey(context, 0);
        ReversedPianoKey aSharp0 = new ReversedPianoKey(context, 1);
        a0.updateRange(0, 34, 87, 51);
        aSharp0.updateRange(0, 34, 87, 51);
        a0.draw(canvas, 10F, 100, 4);
        aSharp0.draw(canvas, 10F, 100, 4);
        assertEquals(51, a0.getPosition());
        assertEquals(510F, a0.getX(), 0F);
        assertFalse(a0.isHidden());
        assertEquals(40F, aSharp0.getY(), 0F);
    }

    @Test
    public void pressAndReleaseToggleTheHighlight() {
        PianoKey key = new PianoKey(context, 39);
        key.press(-1);
        assertTrue(key.isPressed());
        assertTrue(key.hasImage());
        assertEquals(0, key.getBitmapIndex());
        key.release();
        assertFalse(key.isPressed());
        key.press(100);
        assertEquals(1, key.getBitmapIndex());
    }

    @Test
    public void keysOutsideTheWindowAreHidden() {
        PianoKey low = new PianoKey(context, 3);   // C1, white slot 2
        low.updateRange(39, 23, 68, 40);
        assertTrue(low.isHidden());
        low.updateRange(0, 0, 29, 17);
        assertFalse(low.isHidden());
    }
}
