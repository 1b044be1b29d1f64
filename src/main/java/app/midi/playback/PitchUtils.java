/*
 * Maps piano key indices to white-key positions and to white or black status, and holds major and
 * Lydian scale offsets; adding 9 turns an index counted from A into a pitch class counted from C.
 */
package app.midi.playback;

/** Key and scale helpers; key index 0 is an A, as on a piano keyboard. */
public final class PitchUtils {

    public static final PitchUtils INSTANCE = new PitchUtils();
    public static final int[] MAJOR_SCALE = {0, 2, 4, 5, 7, 9, 11};
    public static final int[] LYDIAN_SCALE = {0, 2, 4, 6, 7, 9, 11};
    public static final int[] CHROMATIC_TO_DIATONIC = {0, 0, 1, 1, 2, 3, 3, 4, 4, 5, 5, 6};

    public final int diatonicIndex(int keyIndex) {
        int shifted = keyIndex + 9;
        int octaveOffset = shifted / 12;
        // Keys 0 and 1 (A and A sharp) give 0, and key 2 (B) gives 1, all below the first C.
        if (octaveOffset == 0) {
            return keyIndex == 0 || keyIndex == 1 ? 0 : 1;
        }
        // For key 3 (a C), shifted is 12 and octaveOffset is 1, so the result is 0*7+2+0 = 2; key
        // 15 gives 1*7+2+0 = 9.
        return (octaveOffset - 1) * 7 + 2 + CHROMATIC_TO_DIATONIC[shifted % 12];
    }

    public final boolean isWhiteKey(int note) {
        switch ((note + 9) % 12) {
            case 1:
            case 3:
            case 6:
            case 8:
            case 10:
                return false;
            default:
                return true;
        }
    }

    public final int[] getMajorScale() {
        return MAJOR_SCALE;
    }

    public final int[] getLydianScale() {
        return LYDIAN_SCALE;
    }
}
