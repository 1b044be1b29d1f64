/*
 * Hosts four arrow buttons and an OverviewBar and forwards their input to a PianoKeyboardView.
 * onFinishInflate looks up the five child views by id and attaches a click listener to each arrow.
 * bindKeyboards must run after that, because it reads pianoOverview and throws if that field is
 * still null. Once bound, this view and the overview bar share the keyboard, and the overview bar
 * is registered as the keyboard's moved listener. Arrow clicks made before binding do nothing.
 */
package com.dallaza.core.piano;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.logging.Loggable;

import app.resource.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import piano.PianoKeyboardView;

public final class Navigator extends LinearLayout implements Loggable {
    public ImageView arrowToStart;
    public ImageView arrowToPreview;
    public ImageView arrowToNext;
    public ImageView arrowToEnd;
    /**
     * Null until bindKeyboards receives a non-null keyboard; each arrow handler checks for null
     * and then does nothing.
     */
    public PianoKeyboardView keyboards;
    public OverviewBar pianoOverview;

    public Navigator(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so the three-argument constructor receives defStyleAttr 0 while the given
        // attribute set is kept.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public Navigator(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public Navigator(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the attribute set with null and bit 4 replaces defStyleAttr with
        // 0; for example, mask 6 yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Static, so the lambdas in onFinishInflate pass the owning view explicitly; the end arrow
     * pages the keyboard right, while the next arrow moves it by one.
     */
    public static final void onArrowToEndClick(Navigator navigator, View view) {
        Intrinsics.checkNotNullParameter(navigator, "this$0");

        PianoKeyboardView pianoKeyboardView = navigator.keyboards;
        if (pianoKeyboardView != null) {
            pianoKeyboardView.pageRight();
        }
    }

    public static final void onArrowToStartClick(Navigator navigator, View view) {
        Intrinsics.checkNotNullParameter(navigator, "this$0");

        PianoKeyboardView pianoKeyboardView = navigator.keyboards;
        if (pianoKeyboardView != null) {
            pianoKeyboardView.pageLeft();
        }
    }

    /**
     * The preview arrow steps the keyboard one unit left, the single-step counterpart of the start
     * arrow's page left.
     */
    public static final void onArrowToPreviewClick(Navigator navigator, View view) {
        Intrinsics.checkNotNullParameter(navigator, "this$0");

        PianoKeyboardView pianoKeyboardView = navigator.keyboards;
        if (pianoKeyboardView != null) {
            pianoKeyboardView.moveLeftByOne();
        }
    }

    public static final void onArrowToNextClick(Navigator navigator, View view) {
        Intrinsics.checkNotNullParameter(navigator, "this$0");

        PianoKeyboardView pianoKeyboardView = navigator.keyboards;
        if (pianoKeyboardView != null) {
            pianoKeyboardView.moveRightByOne();
        }
    }

    /**
     * A null argument leaves any earlier binding unchanged. Both pianoOverview reads throw if
     * onFinishInflate has not yet assigned the field. PianoLayout calls this from its own
     * onFinishInflate, which runs after its children have finished inflating.
     */
    public final void bindKeyboards(PianoKeyboardView pianoKeyboardView) {
        if (pianoKeyboardView == null) {
            return;
        }

        keyboards = pianoKeyboardView;

        OverviewBar overviewBar = pianoOverview;
        if (overviewBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pianoOverview");
            overviewBar = null;
        }
        // The overview listens for keyboard moves here, and on the next line gets the same
        // keyboard to scroll when touched, so the two are linked in both directions.
        pianoKeyboardView.setOnMovedListener(overviewBar);

        overviewBar = pianoOverview;
        if (overviewBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pianoOverview");
            overviewBar = null;
        }
        overviewBar.setKeyboards(keyboards);
    }

    @Override
    public String getClassName() {
        return Loggable.LoggableHelper.getClassName(this);
    }

    @Override
    public String getLoggerTag() {
        return Loggable.LoggableHelper.getLoggerTag(this);
    }

    @Override
    public void onFinishInflate() {
        // Each lookup throws NullPointerException if the id is missing from the inflated children,
        // and each cast throws ClassCastException if the view has a different type.
        super.onFinishInflate();


        View startView = findViewById(DrawableIds.arrow_to_start);
        Intrinsics.checkNotNullExpressionValue(startView, "findViewById(R.id.arrow_to_start)");
        arrowToStart = (ImageView) startView;
        View previewView = findViewById(DrawableIds.arrow_to_preview);
        Intrinsics.checkNotNullExpressionValue(previewView, "findViewById(R.id.arrow_to_preview)");
        arrowToPreview = (ImageView) previewView;
        View overviewView = findViewById(DrawableIds.piano_overview);
        Intrinsics.checkNotNullExpressionValue(overviewView, "findViewById(R.id.piano_overview)");
        pianoOverview = (OverviewBar) overviewView;
        View nextView = findViewById(DrawableIds.arrow_to_next);
        Intrinsics.checkNotNullExpressionValue(nextView, "findViewById(R.id.arrow_to_next)");
        arrowToNext = (ImageView) nextView;
        View endView = findViewById(DrawableIds.arrow_to_end);
        Intrinsics.checkNotNullExpressionValue(endView, "findViewById(R.id.arrow_to_end)");
        arrowToEnd = (ImageView) endView;

        ImageView imageView = arrowToStart;
        ImageView target = null;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowToStart");
            imageView = null;
        }
        // The lambdas capture this rather than the current keyboard, so a keyboard bound later is
        // the one used at click time.
        imageView.setOnClickListener(v -> onArrowToStartClick(this, v));


        imageView = arrowToPreview;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowToPreview");
            imageView = null;
        }
        imageView.setOnClickListener(v -> onArrowToPreviewClick(this, v));


        imageView = arrowToNext;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowToNext");
            imageView = null;
        }
        imageView.setOnClickListener(v -> onArrowToNextClick(this, v));


        imageView = arrowToEnd;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowToEnd");
        } else {
            target = imageView;
        }
        target.setOnClickListener(v -> onArrowToEndClick(this, v));

    }

}
