/*
 * Holds integer resource ids as compile-time constants, each decimal value being the hexadecimal
 * number written in its field name (0x7f0801bf is 2131231167), followed by readable aliases that
 * reuse those values.
 */
package app.resource;

public final class DrawableIds {
    public static final int drawableId7f0801bf = 2131231167;
    public static final int drawableId7f080058 = 2131230808;
    public static final int drawableId7f080059 = 2131230809;
    public static final int drawableId7f08005a = 2131230810;
    public static final int drawableId7f08005b = 2131230811;
    public static final int drawableId7f080127 = 2131231015;
    public static final int drawableId7f080065 = 2131230821;
    public static final int drawableId7f0801b3 = 2131231155;
    public static final int drawableId7f0801b4 = 2131231156;
    public static final int drawableId7f080270 = 2131231344;

    /** View ids by name (the piano_view and view_chord_picker layouts); res/values/views_public.xml pins them. */
    public static final int arrow_to_end = drawableId7f080058;
    public static final int arrow_to_next = drawableId7f080059;
    public static final int arrow_to_preview = drawableId7f08005a;
    public static final int arrow_to_start = drawableId7f08005b;
    public static final int keyboards_divider = drawableId7f080127;
    public static final int base_tone_wheel = drawableId7f080065;
    public static final int piano_navigator = drawableId7f0801b3;
    public static final int piano_overview = drawableId7f0801b4;
    /**
     * Aliases are not in declaration order: pitch_wheel takes the first id declared.
     */
    public static final int pitch_wheel = drawableId7f0801bf;
    public static final int tone_wheel = drawableId7f080270;
}
