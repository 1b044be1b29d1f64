package app.resource;

public final class DrawableIds {
    /**
     * Value is the name's hex suffix in decimal, e.g. 0x7f0801bf = 2131231167. Name and value must
     * change together.
     */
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
}
