/*
 * Gives horizontally paged views a zoom-out and turn effect: a page shrinks and rotates about its
 * vertical axis as it moves away from the centre. ViewPager2 calls transformPage for each visible
 * page with its offset from the current position. Scale and Y rotation are set from that offset
 * alone, with no stored state.
 */
package com.cyrilio.piano.widget;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomOutPageTransformer implements ViewPager2.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.6f;
    public static final Companion Companion = new Companion(null);

    @Override
    public void transformPage(View view, float position) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Scale falls linearly with distance and is floored at 0.6, so an offset of 0.25 gives
        // 0.75, and any offset of 0.4 or more gives 0.6.
        float newScale = Math.max(MIN_SCALE, MAX_SCALE - Math.abs(position));
        // Rotation grows 8 degrees per page of offset and is not clamped, so 0.5 gives 4 degrees
        // and a page two positions away gets 16.
        float deg = ((float) 8) * Math.abs(position);
        // Pages left of centre get negative Y rotation and pages at or right of centre get
        // positive rotation, mirroring the two sides.
        if (position <= -1.0f) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setRotationY(-deg);
        } else if (position > -1.0f && position < 0.0f) {
            view.setScaleX(newScale);
            view.setScaleY(newScale);
            view.setRotationY(-deg);
        } else if (position >= 0.0f && position < MAX_SCALE) {
            view.setScaleX(newScale);
            view.setScaleY(newScale);
            view.setRotationY(deg);
        } else if (position >= MAX_SCALE) {
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
            view.setRotationY(deg);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
