package app.resource;

public final class ColorIds {
    /**
     * Each value is its name's hex suffix in decimal: 0x7f060056 = 2131099734.
     */
    public static final int colorId7f060056 = 2131099734;
    public static final int colorId7f060057 = 2131099735;
    public static final int colorId7f060058 = 2131099736;

    /** Dimens by name (these ids are dimens); res/values/views_public.xml pins them. */
    public static final int chord_key_padding = colorId7f060056;
    public static final int chordMargin = colorId7f060057;
    public static final int chord_text_size = colorId7f060058;
}
