package app.resource;

public final class ColorIds {
    /**
     * Each value is its name's hex suffix in decimal: 0x7f060056 = 2131099734.
     */
    public static final int colorId7f060056 = 2131099734;
    public static final int colorId7f060057 = 2131099735;
    public static final int colorId7f060058 = 2131099736;
}
