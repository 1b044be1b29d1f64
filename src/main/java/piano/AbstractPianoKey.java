package piano;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.midi.playback.PitchUtils;

/**
 * One of the 88 keys of a keyboard view. The subclasses (PianoKey, ReversedPianoKey) draw it; this base holds
 * its state:
 * - index: the key's note index, 0 (A0) to 87 (C8); colour follows from it;
 * - position: the white-key slot the key is drawn at (set by setWhiteKeyPosition / setBlackKeyPosition; a
 *   black key sits on the boundary after the white slot it is given, read through getNoteIndex);
 * - the visible range given by updateRange, which decides whether the key is hidden (not drawn, not hit);
 * - pressed state: a pressed key draws its highlighted bitmap, picked by bitmapIndex (0 = touched on the
 *   view, 1 = driven by an event with a velocity);
 * - geometry set while drawing: x, width, height (setKeyY sets the drawn height) and the top (setOffsetY).
 */
public abstract class AbstractPianoKey {

    /** Text labels and icons drawn on white keys, shared by every key. */
    public static KeyLabels labels = new KeyLabels();

    /** Black keys are this fraction of the white keys' height. */
    public static final float BLACK_KEY_SCALE = 0.6F;

    public final int index;
    public final boolean whiteKey;
    public int position;
    public int noteIndex;

    public int leftNoteIndex;
    public int rightNoteIndex;
    public int minNoteIndex;
    public int maxNoteIndex;

    public float keyX;
    public float keyWidth;
    public int keyHeight;
    public int offsetY;

    public boolean pressed;
    public int bitmapIndex;

    public final KeyImageProvider imageProvider;
    public final Paint bitmapPaint;
    public final Paint textPaint;
    public final Paint roundRectPaint;

    public AbstractPianoKey(Context context, int index) {
        this.index = index;
        this.whiteKey = PitchUtils.INSTANCE.isWhiteKey(index);
        this.imageProvider = KeyImageProvider.INSTANCE;
        this.bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setColor(Color.DKGRAY);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.roundRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.roundRectPaint.setColor(Color.argb(40, 0, 0, 0));
        this.roundRectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Draws the key. parentWidth is the white-key width of the view, parentHeight the view's height and
     * textType the label style (0 note names, 1 solfège, 2 numbers, 3 number icons, 4 none).
     */
    public abstract void draw(Canvas canvas, float parentWidth, int parentHeight, int textType);

    public final int getIndex() {
        return index;
    }

    public final boolean isWhiteKey() {
        return whiteKey;
    }

    /** A white key's slot among the 52 white keys of the view. */
    public final void setWhiteKeyPosition(int position) {
        this.position = position;
        this.noteIndex = position;
    }

    /** The white slot a black key follows: it is drawn on the boundary after that slot. */
    public final void setBlackKeyPosition(int position) {
        this.position = position;
        this.noteIndex = position;
    }

    public final int getPosition() {
        return position;
    }

    public final int getNoteIndex() {
        return noteIndex;
    }

    /**
     * The visible window of the view: the note range and the white-key range. The hidden checks compare
     * white slots, so the white-key bounds are what both colours test against.
     */
    public final void updateRange(int leftNote, int leftWhite, int rightNote, int rightWhite) {
        this.leftNoteIndex = leftWhite;
        this.minNoteIndex = leftWhite;
        this.rightNoteIndex = rightWhite;
        this.maxNoteIndex = rightWhite;
    }

    public final int getLeftNoteIndex() {
        return leftNoteIndex;
    }

    public final int getRightNoteIndex() {
        return rightNoteIndex;
    }

    public final int getMinNoteIndex() {
        return minNoteIndex;
    }

    public final int getMaxNoteIndex() {
        return maxNoteIndex;
    }

    /** Whether the key lies outside the visible window (with the same margins draw uses). */
    public final boolean isHidden() {
        if (whiteKey) {
            return position < minNoteIndex - 2 || position > maxNoteIndex + 2;
        }
        return noteIndex < leftNoteIndex - 2 || noteIndex > rightNoteIndex + 1;
    }

    public final float getKeyX() {
        return keyX;
    }

    public final void setKeyX(float keyX) {
        this.keyX = keyX;
    }

    public final float getKeyWidth() {
        return keyWidth;
    }

    public final void setKeyWidth(float keyWidth) {
        this.keyWidth = keyWidth;
    }

    /** Sets the key's drawn height (white keys: the view height, black keys: a fraction of it). */
    public final void setKeyY(int height) {
        this.keyHeight = height;
    }

    /** The top of the key in the view. */
    public final int getKeyY() {
        return offsetY;
    }

    public final void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public final int getKeyHeight() {
        return keyHeight;
    }

    public final float getScaleFactor() {
        return BLACK_KEY_SCALE;
    }

    public final float getX() {
        return keyX;
    }

    public final float getY() {
        return offsetY;
    }

    public final float getWidth() {
        return keyWidth;
    }

    public final float getHeight() {
        return keyHeight;
    }

    /** Presses the key: velocity -1 marks a touch on the view, any other value a played event. */
    public final void press(int velocity) {
        this.pressed = true;
        this.bitmapIndex = velocity < 0 ? 0 : 1;
    }

    public final void release() {
        this.pressed = false;
        this.bitmapIndex = 0;
    }

    public final boolean isPressed() {
        return pressed;
    }

    /** A pressed key draws its highlighted image. */
    public final boolean hasImage() {
        return pressed;
    }

    public final int getBitmapIndex() {
        return bitmapIndex;
    }

    public final KeyImageProvider getImageProvider() {
        return imageProvider;
    }

    public final Paint getBitmapPaint() {
        return bitmapPaint;
    }

    public final Paint getTextPaint() {
        return textPaint;
    }

    public final Paint getRoundRectPaint() {
        return roundRectPaint;
    }
}
