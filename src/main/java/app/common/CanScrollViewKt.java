/*
 * Forwards a boolean to CanScrollView.setScrollEnabled, so callers can switch scrolling on that
 * view on or off.
 */
package app.common;

import com.cyrilio.piano.widget.CanScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class CanScrollViewKt {

    public static final void setScrollable(CanScrollView canScrollView, boolean z) {
        Intrinsics.checkNotNullParameter(canScrollView, "canScrollView");
        canScrollView.setScrollEnabled(z);
    }
}
