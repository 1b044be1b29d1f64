package app.midi.playback;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import app.logging.SingletonArgHolder;

import app.resource.ViewIds;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Symbol bitmaps decoded from drawable resources; the first five are also kept rotated by 180 degrees. */
public final class SymbolBitmaps {
    /**
     * Built with a null marker, which that Companion constructor ignores.
     */
    public static final Companion Companion = new Companion(null);
    public Bitmap bitmap01;
    public Bitmap bitmap02;
    public Bitmap bitmap03;
    public Bitmap bitmap04;
    public Bitmap bitmap05;
    public Bitmap bitmap06;
    public Bitmap bitmap07;
    public Bitmap bitmap08;
    public Bitmap bitmap09;
    public Bitmap bitmap10;
    public Bitmap bitmap11;
    public Bitmap bitmap12;
    public Bitmap bitmap13;
    public Bitmap bitmap14;
    public Bitmap bitmap15;
    public Bitmap bitmap16;
    public Bitmap bitmap17;
    public Bitmap bitmap18;
    public Bitmap bitmap19;
    public Bitmap bitmap20;
    public Bitmap bitmap21;
    public Bitmap bitmap22;
    public Bitmap bitmap23;
    public Bitmap bitmap24;
    public Bitmap bitmap25;
    public Bitmap bitmap26;
    public Bitmap bitmap27;
    public Bitmap bitmap28;
    public Bitmap bitmap29;
    public Bitmap bitmap30;
    public Bitmap bitmap31;
    public Bitmap bitmap32;
    public Bitmap bitmap33;
    public Bitmap bitmap34;
    public Bitmap bitmap35;
    public Bitmap bitmap36;
    public Bitmap bitmap37;
    public Bitmap bitmap38;
    public Bitmap bitmap39;
    public Bitmap bitmap40;
    public Bitmap bitmap41;
    public Bitmap bitmap42;
    public Bitmap bitmap43;
    public Bitmap bitmap44;
    public Bitmap bitmap45;
    public Bitmap bitmap46;
    public Bitmap bitmap47;
    public Bitmap bitmap48;
    public Bitmap bitmap49;
    public Bitmap bitmap50;
    public Bitmap bitmap51;
    public Bitmap bitmap52;

    /** Decodes the resource at its own density, without scaling. */
    public final Bitmap loadBitmap(Resources res, int drawableResId) {
        TypedValue value = new TypedValue();
        // Used only to fill value with the density of the resource entry. decodeResource takes
        // inDensity from the same entry, so an equal target density keeps the stored pixel size.
        res.openRawResource(drawableResId, value);
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inTargetDensity = value.density;
        // Null when the resource cannot be decoded.
        return BitmapFactory.decodeResource(res, drawableResId, opt);
    }

    /**
     * constructor.
     *
     * @param context {@link Context} instance.
     */
    public SymbolBitmaps(Context context) {
        // bitmap06 to bitmap10 are rotations of bitmap01 to bitmap05, so those five loads must
        // come first. Only those five go through loadBitmap. The rest use plain decodeResource and
        // are scaled to the device density, so the two groups can differ in size for the same
        // drawable density.
        Resources resources = context.getResources();
        Matrix m = new Matrix();
        // Rotates about the origin. createBitmap maps the source bounds through the matrix and
        // moves the result back to 0,0, so a 180-degree turn keeps width and height.
        m.preRotate(180);
        bitmap01 = loadBitmap(resources, ViewIds.VIEW_ID_078);
        bitmap02 = loadBitmap(resources, ViewIds.VIEW_ID_075);
        bitmap03 = loadBitmap(resources, ViewIds.VIEW_ID_007);
        bitmap04 = loadBitmap(resources, ViewIds.VIEW_ID_002);
        bitmap05 = loadBitmap(resources, ViewIds.VIEW_ID_062);
        // A failed decode leaves the rotated copy null rather than passing null into rotateBitmap.
        bitmap06 = bitmap01 != null ? rotateBitmap(bitmap01, m) : null;
        bitmap07 = bitmap02 != null ? rotateBitmap(bitmap02, m) : null;
        bitmap08 = bitmap03 != null ? rotateBitmap(bitmap03, m) : null;
        bitmap09 = bitmap04 != null ? rotateBitmap(bitmap04, m) : null;
        bitmap10 = bitmap05 != null ? rotateBitmap(bitmap05, m) : null;
        // These have no null check, so a failed decode stores null and the getters return it.
        bitmap11 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_077);
        bitmap12 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_082);
        bitmap13 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_074);
        bitmap14 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_003);
        bitmap15 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_004);
        bitmap16 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_005);
        bitmap17 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_006);
        bitmap18 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_012);
        bitmap19 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_017);
        bitmap20 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_009);
        bitmap21 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_013);
        bitmap22 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_022);
        bitmap23 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_010);
        bitmap24 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_016);
        bitmap25 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_023);
        bitmap26 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_011);
        bitmap27 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_018);
        bitmap28 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_024);
        bitmap29 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_008);
        bitmap30 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_014);
        bitmap31 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_019);
        bitmap32 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_001);
        bitmap33 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_015);
        bitmap34 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_021);
        bitmap35 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_020);
        bitmap36 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_030);
        bitmap37 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_037);
        bitmap38 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_025);
        bitmap39 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_034);
        bitmap40 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_040);
        bitmap41 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_029);
        bitmap42 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_036);
        bitmap43 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_041);
        bitmap44 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_028);
        bitmap45 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_033);
        bitmap46 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_042);
        bitmap47 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_026);
        bitmap48 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_031);
        bitmap49 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_038);
        bitmap50 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_027);
        bitmap51 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_035);
        bitmap52 = BitmapFactory.decodeResource(resources, ViewIds.VIEW_ID_039);
    }

    /** Picks the bitmap for kind {@code i}; {@code alternate} selects its other variant. */
    public final Bitmap selectBitmap(boolean alternate, int i) {
        // Only 0, 1 and 3 have their own pair. 2, negative values and any other value all fall to
        // bitmap02 or bitmap04, which come from loadBitmap without scaling, unlike the other
        // pairs.
        if (i == 0) {
            return alternate ? bitmap12 : bitmap15;
        } else if (i != 1) {
            if (i != 3) {
                return alternate ? bitmap02 : bitmap04;
            }
            return alternate ? bitmap13 : bitmap16;
        } else {
            return alternate ? bitmap11 : bitmap14;
        }
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, Matrix rotateMatrix) {
        // With filter false, each pixel comes from the nearest source pixel; a 180-degree turn
        // lands every pixel on a whole pixel, so nothing blurs. The source is not recycled, and
        // the constructor keeps both copies.
        Bitmap rotatedBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, false);
        return rotatedBmp;
    }


    /**
     * Gets {@link #bitmap32}.
     *
     * @return The {@link #bitmap32}.
     */
    public final Bitmap getBitmap32() {
        return bitmap32;
    }


    /**
     * Gets {@link #bitmap09}.
     *
     * @return The {@link #bitmap09}.
     */
    public final Bitmap getBitmap09() {
        // Rotated copy of bitmap04. Null when bitmap04 failed to decode.
        return bitmap09;
    }


    /**
     * Gets {@link #bitmap03}.
     *
     * @return The {@link #bitmap03}.
     */
    public final Bitmap getBitmap03() {
        return bitmap03;
    }


    /**
     * Gets {@link #bitmap08}.
     *
     * @return The {@link #bitmap08}.
     */
    public final Bitmap getBitmap08() {
        // Rotated copy of bitmap03. Null when bitmap03 failed to decode.
        return bitmap08;
    }


    /**
     * Gets {@link #bitmap17}.
     *
     * @return The {@link #bitmap17}.
     */
    public final Bitmap getBitmap17() {
        return bitmap17;
    }


    /**
     * Gets {@link #bitmap29}.
     *
     * @return The {@link #bitmap29}.
     */
    public final Bitmap getBitmap29() {
        return bitmap29;
    }


    /**
     * Gets {@link #bitmap20}.
     *
     * @return The {@link #bitmap20}.
     */
    public final Bitmap getBitmap20() {
        return bitmap20;
    }


    /**
     * Gets {@link #bitmap23}.
     *
     * @return The {@link #bitmap23}.
     */
    public final Bitmap getBitmap23() {
        return bitmap23;
    }


    /**
     * Gets {@link #bitmap26}.
     *
     * @return The {@link #bitmap26}.
     */
    public final Bitmap getBitmap26() {
        return bitmap26;
    }


    /**
     * Gets {@link #bitmap18}.
     *
     * @return The {@link #bitmap18}.
     */
    public final Bitmap getBitmap18() {
        return bitmap18;
    }


    /**
     * Gets {@link #bitmap21}.
     *
     * @return The {@link #bitmap21}.
     */
    public final Bitmap getBitmap21() {
        return bitmap21;
    }


    /**
     * Gets {@link #bitmap30}.
     *
     * @return The {@link #bitmap30}.
     */
    public final Bitmap getBitmap30() {
        return bitmap30;
    }


    /**
     * Gets {@link #bitmap33}.
     *
     * @return The {@link #bitmap33}.
     */
    public final Bitmap getBitmap33() {
        return bitmap33;
    }


    /**
     * Gets {@link #bitmap24}.
     *
     * @return The {@link #bitmap24}.
     */
    public final Bitmap getBitmap24() {
        return bitmap24;
    }


    /**
     * Gets {@link #bitmap19}.
     *
     * @return The {@link #bitmap19}.
     */
    public final Bitmap getBitmap19() {
        return bitmap19;
    }


    /**
     * Gets {@link #bitmap27}.
     *
     * @return The {@link #bitmap27}.
     */
    public final Bitmap getBitmap27() {
        return bitmap27;
    }


    /**
     * Gets {@link #bitmap31}.
     *
     * @return The {@link #bitmap31}.
     */
    public final Bitmap getBitmap31() {
        return bitmap31;
    }


    /**
     * Gets {@link #bitmap35}.
     *
     * @return The {@link #bitmap35}.
     */
    public final Bitmap getBitmap35() {
        return bitmap35;
    }


    /**
     * Gets {@link #bitmap34}.
     *
     * @return The {@link #bitmap34}.
     */
    public final Bitmap getBitmap34() {
        return bitmap34;
    }


    /**
     * Gets {@link #bitmap22}.
     *
     * @return The {@link #bitmap22}.
     */
    public final Bitmap getBitmap22() {
        return bitmap22;
    }


    /**
     * Gets {@link #bitmap25}.
     *
     * @return The {@link #bitmap25}.
     */
    public final Bitmap getBitmap25() {
        return bitmap25;
    }


    /**
     * Gets {@link #bitmap28}.
     *
     * @return The {@link #bitmap28}.
     */
    public final Bitmap getBitmap28() {
        return bitmap28;
    }


    /**
     * Gets {@link #bitmap38}.
     *
     * @return The {@link #bitmap38}.
     */
    public final Bitmap getBitmap38() {
        return bitmap38;
    }


    /**
     * Gets {@link #bitmap47}.
     *
     * @return The {@link #bitmap47}.
     */
    public final Bitmap getBitmap47() {
        return bitmap47;
    }


    /**
     * Gets {@link #bitmap50}.
     *
     * @return The {@link #bitmap50}.
     */
    public final Bitmap getBitmap50() {
        return bitmap50;
    }


    /**
     * Gets {@link #bitmap44}.
     *
     * @return The {@link #bitmap44}.
     */
    public final Bitmap getBitmap44() {
        return bitmap44;
    }


    /**
     * Gets {@link #bitmap41}.
     *
     * @return The {@link #bitmap41}.
     */
    public final Bitmap getBitmap41() {
        return bitmap41;
    }


    /**
     * Gets {@link #bitmap36}.
     *
     * @return The {@link #bitmap36}.
     */
    public final Bitmap getBitmap36() {
        return bitmap36;
    }


    /**
     * Gets {@link #bitmap48}.
     *
     * @return The {@link #bitmap48}.
     */
    public final Bitmap getBitmap48() {
        return bitmap48;
    }


    /**
     * Gets {@link #bitmap05}.
     *
     * @return The {@link #bitmap05}.
     */
    public final Bitmap getBitmap05() {
        // Decoded through loadBitmap, so it keeps the pixel size of its drawable.
        return bitmap05;
    }


    /**
     * Gets {@link #bitmap45}.
     *
     * @return The {@link #bitmap45}.
     */
    public final Bitmap getBitmap45() {
        return bitmap45;
    }


    /**
     * Gets {@link #bitmap39}.
     *
     * @return The {@link #bitmap39}.
     */
    public final Bitmap getBitmap39() {
        return bitmap39;
    }


    /**
     * Gets {@link #bitmap51}.
     *
     * @return The {@link #bitmap51}.
     */
    public final Bitmap getBitmap51() {
        return bitmap51;
    }


    /**
     * Gets {@link #bitmap42}.
     *
     * @return The {@link #bitmap42}.
     */
    public final Bitmap getBitmap42() {
        return bitmap42;
    }


    /**
     * Gets {@link #bitmap37}.
     *
     * @return The {@link #bitmap37}.
     */
    public final Bitmap getBitmap37() {
        return bitmap37;
    }


    /**
     * Gets {@link #bitmap49}.
     *
     * @return The {@link #bitmap49}.
     */
    public final Bitmap getBitmap49() {
        return bitmap49;
    }


    /**
     * Gets {@link #bitmap52}.
     *
     * @return The {@link #bitmap52}.
     */
    public final Bitmap getBitmap52() {
        return bitmap52;
    }


    /**
     * Gets {@link #bitmap40}.
     *
     * @return The {@link #bitmap40}.
     */
    public final Bitmap getBitmap40() {
        return bitmap40;
    }


    /**
     * Gets {@link #bitmap43}.
     *
     * @return The {@link #bitmap43}.
     */
    public final Bitmap getBitmap43() {
        return bitmap43;
    }


    /**
     * Gets {@link #bitmap46}.
     *
     * @return The {@link #bitmap46}.
     */
    public final Bitmap getBitmap46() {
        return bitmap46;
    }


    /**
     * Gets {@link #bitmap06}.
     *
     * @return The {@link #bitmap06}.
     */
    public final Bitmap getBitmap06() {
        // Rotated copy of bitmap01. Null when bitmap01 failed to decode.
        return bitmap06;
    }


    /**
     * Gets {@link #bitmap07}.
     *
     * @return The {@link #bitmap07}.
     */
    public final Bitmap getBitmap07() {
        // Rotated copy of bitmap02. Null when bitmap02 failed to decode.
        return bitmap07;
    }


    /**
     * Gets {@link #bitmap10}.
     *
     * @return The {@link #bitmap10}.
     */
    public final Bitmap getBitmap10() {
        // Rotated copy of bitmap05. Null when bitmap05 failed to decode.
        return bitmap10;
    }


    /**
     * Gets {@link #bitmap01}.
     *
     * @return The {@link #bitmap01}.
     */
    public final Bitmap getBitmap01() {
        // Decoded without density scaling, unlike bitmap11 to bitmap52.
        return bitmap01;
    }


    /** The keyboard overview (OverviewBar) and its 180-degree turn for the reversed keyboard. */
    public final Bitmap getOverviewBitmap() { return bitmap01; }
    public final Bitmap getPreviewBitmap() { return bitmap06; }

    /**
     * The falling notes of DropView: left hand, right hand and voice, each for white and black keys, one per
     * note type 0 to 5 (MidiUtils.assignNoteType). They are bitmap17 to bitmap52 in that order.
     */
    public final Bitmap getLeftWhite0() { return bitmap17; }
    public final Bitmap getLeftWhite1() { return bitmap18; }
    public final Bitmap getLeftWhite2() { return bitmap19; }
    public final Bitmap getLeftWhite3() { return bitmap20; }
    public final Bitmap getLeftWhite4() { return bitmap21; }
    public final Bitmap getLeftWhite5() { return bitmap22; }
    public final Bitmap getRightWhite0() { return bitmap23; }
    public final Bitmap getRightWhite1() { return bitmap24; }
    public final Bitmap getRightWhite2() { return bitmap25; }
    public final Bitmap getRightWhite3() { return bitmap26; }
    public final Bitmap getRightWhite4() { return bitmap27; }
    public final Bitmap getRightWhite5() { return bitmap28; }
    public final Bitmap getVoiceWhite0() { return bitmap29; }
    public final Bitmap getVoiceWhite1() { return bitmap30; }
    public final Bitmap getVoiceWhite2() { return bitmap31; }
    public final Bitmap getVoiceWhite3() { return bitmap32; }
    public final Bitmap getVoiceWhite4() { return bitmap33; }
    public final Bitmap getVoiceWhite5() { return bitmap34; }
    public final Bitmap getLeftBlack0() { return bitmap35; }
    public final Bitmap getLeftBlack1() { return bitmap36; }
    public final Bitmap getLeftBlack2() { return bitmap37; }
    public final Bitmap getLeftBlack3() { return bitmap38; }
    public final Bitmap getLeftBlack4() { return bitmap39; }
    public final Bitmap getLeftBlack5() { return bitmap40; }
    public final Bitmap getRightBlack0() { return bitmap41; }
    public final Bitmap getRightBlack1() { return bitmap42; }
    public final Bitmap getRightBlack2() { return bitmap43; }
    public final Bitmap getRightBlack3() { return bitmap44; }
    public final Bitmap getRightBlack4() { return bitmap45; }
    public final Bitmap getRightBlack5() { return bitmap46; }
    public final Bitmap getVoiceBlack0() { return bitmap47; }
    public final Bitmap getVoiceBlack1() { return bitmap48; }
    public final Bitmap getVoiceBlack2() { return bitmap49; }
    public final Bitmap getVoiceBlack3() { return bitmap50; }
    public final Bitmap getVoiceBlack4() { return bitmap51; }
    public final Bitmap getVoiceBlack5() { return bitmap52; }

    /** Companion object. */
    public static final class Companion extends SingletonArgHolder<SymbolBitmaps, Context> {

        public Companion() {
            // ContextFactory supplies new SymbolBitmaps(context) whenever the holder asks it for
            // an instance.
            super(ContextFactory.INSTANCE);
        }

        /**
         * Exists only to be called with a marker. The argument is never read, so null is accepted.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
