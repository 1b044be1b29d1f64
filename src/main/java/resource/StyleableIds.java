package resource;

import com.mera.piano.R;

/**
 * The attribute sets of the keyboard views (res/values/views.xml) under the names OverviewBar and PianoLayout
 * read: the styleable array and the index of its one attribute.
 */
public final class StyleableIds {
    public static final int[] styleableOverviewBar = R.styleable.OverviewBar;
    public static final int attrUseBitmapPreview = R.styleable.OverviewBar_useBitmapPreview;
    public static final int[] styleablePianoLayout = R.styleable.PianoLayout;
    public static final int attrUseAltKeyboards = R.styleable.PianoLayout_useAltKeyboards;
}
