package piano;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The key images: plain placeholders drawn in code (a filled key with a darker edge), scaled by the keys to
 * their size. Up and down images for white and black keys; a down key's colour also tells a touch on the view
 * (index 0) from a played note (index 1).
 */
public final class KeyImageProvider {

    public static final KeyImageProvider INSTANCE = new KeyImageProvider();

    private Bitmap whiteUp;
    private Bitmap blackUp;
    private final Bitmap[] whiteDown = new Bitmap[2];
    private final Bitmap[] blackDown = new Bitmap[2];

    private static final int[] WHITE_DOWN_COLORS = {Color.rgb(144, 202, 249), Color.rgb(165, 214, 167)};
    private static final int[] BLACK_DOWN_COLORS = {Color.rgb(21, 101, 192), Color.rgb(46, 125, 50)};

    private static Bitmap key(int fill, int edge) {
        Bitmap bitmap = Bitmap.createBitmap(16, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(edge);
        Paint paint = new Paint();
        paint.setColor(fill);
        canvas.drawRect(1, 0, 15, 63, paint);
        return bitmap;
    }

    /** The image of a pressed key of the given colour; index picks touch (0) or played (1). */
    public synchronized Bitmap getBitmap(boolean white, int index) {
        int i = index == 1 ? 1 : 0;
        if (white) {
            if (whiteDown[i] == null) {
                whiteDown[i] = key(WHITE_DOWN_COLORS[i], Color.GRAY);
            }
            return whiteDown[i];
        }
        if (blackDown[i] == null) {
            blackDown[i] = key(BLACK_DOWN_COLORS[i], Color.BLACK);
        }
        return blackDown[i];
    }

    /** White key, up. */
    public synchronized Bitmap getNormalBitmap() {
        if (whiteUp == null) {
            whiteUp = key(Color.WHITE, Color.GRAY);
        }
        return whiteUp;
    }

    /** Black key, up. */
    public synchronized Bitmap getPressedBitmap() {
        if (blackUp == null) {
            blackUp = key(Color.rgb(33, 33, 33), Color.BLACK);
        }
        return blackUp;
    }

    /** White key, up (the reversed keyboard's name). */
    public Bitmap getDefaultBitmap() {
        return getNormalBitmap();
    }

    /** White key, down. */
    public Bitmap getHighlightBitmap() {
        return getBitmap(true, 0);
    }

    /** Black key, up (the reversed keyboard's name). */
    public Bitmap getLabelBitmap() {
        return getPressedBitmap();
    }

    /** Black key, down. */
    public Bitmap getHighlightLabelBitmap() {
        return getBitmap(false, 0);
    }
}
