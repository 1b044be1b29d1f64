/*
 * Draws a scaled miniature of the full keyboard, with the section currently on screen left bright
 * and the rest dimmed, and lets the user tap or drag on it to scroll the bound PianoKeyboardView.
 * onSizeChanged derives pixelsPerKey and the visible span from the keyboard's state. onDraw stores
 * that span in viewportRect while painting. onTouchEvent uses viewportRect and pixelsPerKey to
 * turn a touch x into a keyboard scroll offset. onZoomChanged recomputes the span when the
 * keyboard reports a change, and nothing is computed until setKeyboards has supplied a keyboard.
 */
package com.dallaza.core.piano;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import app.midi.listener.ZoomListener;

import app.midi.playback.SymbolBitmaps;

import resource.StyleableIds;

import app.ui.Idle;
import app.ui.Result;
import app.ui.Success;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import piano.PianoKeyboardView;

public final class OverviewBar extends View implements ZoomListener {
    /**
     * Shared source of both the preview and the overview bitmap; useBitmapPreview decides which
     * one onDraw uses.
     */
    public final SymbolBitmaps bitmapLoader;
    public final RectF bitmapRect;
    public final Paint bitmapPaint;
    public final Paint dimPaint;
    /**
     * Rewritten on every draw and read by onTouchEvent, so before the first draw it is empty and
     * every tap counts as outside it.
     */
    public final RectF viewportRect;
    public PianoKeyboardView keyboards;
    public float height;
    public float width;
    /**
     * visibleStartX and visibleEndX are pixel positions within this view that bound the keyboard
     * section currently on screen.
     */
    public float visibleStartX;
    public float visibleEndX;
    public float pixelsPerKey;
    /**
     * touchStartX and dragging implement a 5-pixel slop: a move only scrolls once the finger is
     * more than 5 pixels from the down position, and after that every move scrolls.
     */
    public float touchStartX;
    public boolean dragging;
    public boolean useBitmapPreview;


    public OverviewBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public OverviewBar(Context s, AttributeSet attrs, int defStyleAttr) {
        super(s, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(s, "context");
        bitmapLoader = SymbolBitmaps.Companion.getInstance(s);
        TypedArray typedArray = s.obtainStyledAttributes(attrs, StyleableIds.styleableOverviewBar);
        this.useBitmapPreview = typedArray.getBoolean(StyleableIds.attrUseBitmapPreview, false);
        typedArray.recycle();
        this.bitmapRect = new RectF();
        this.viewportRect = new RectF();
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap when it is scaled to the
        // view size.
        this.bitmapPaint = new Paint(2);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FF000000"));
        // Alpha 127 of 255 makes the dimming overlay roughly half-transparent black.
        paint.setAlpha(127);
        this.dimPaint = paint;
    }

    public OverviewBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final PianoKeyboardView getKeyboards() {
        return keyboards;
    }

    @Override
    public void onZoomChanged(float factor) {
        PianoKeyboardView pianoKeyboardView = this.keyboards;
        if (pianoKeyboardView == null) {
            return;
        }
        // The start is pixelsPerKey times the factor divided by the keyboard's key width; the end
        // adds the visible white-key count converted to pixels, as in onSizeChanged.
        this.visibleStartX = (pixelsPerKey * factor) / pianoKeyboardView.getKeyWidth();
        this.visibleEndX = this.visibleStartX + (pianoKeyboardView.getVisibleWhiteKeyNum() * pixelsPerKey);
        // postInvalidate can also be called off the UI thread.
        forceLayout();
        postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        invalidate();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Result obj;
        // Chooses the preview bitmap when the attribute asks for it and the overview bitmap
        // otherwise; if the chosen bitmap is null, nothing is drawn, not even the dimming.
        if (this.useBitmapPreview) {
            obj = new Success<>(this.bitmapLoader.getPreviewBitmap());
        } else {
            obj = Idle.INSTANCE;
        }

        Object value;
        if (obj instanceof Idle) {
            value = bitmapLoader.getOverviewBitmap();
        } else if (obj instanceof Success) {
            value = ((Success) obj).getValue();
        } else {
            throw new NoWhenBranchMatchedException();
        }

        Bitmap bitmap = (Bitmap) (value);
        if (bitmap == null) {
            return;
        }

        bitmapRect.set(0.0f, 0.0f, width, height);
        viewportRect.set(visibleStartX, 0.0f, visibleEndX, height);

        if (canvas != null) {
            // A null source rectangle draws the whole bitmap stretched into the view's bounds.
            canvas.drawBitmap(bitmap, null, bitmapRect, bitmapPaint);
        }

        if (canvas != null) {
            // Two rectangles dim the areas left of visibleStartX and right of visibleEndX, leaving
            // the visible span undimmed.
            canvas.drawRect(0.0f, 0.0f, visibleStartX, height, dimPaint);
        }

        if (canvas != null) {
            canvas.drawRect(visibleEndX, 0.0f, width, height, dimPaint);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // With no keyboard bound, width, height and pixelsPerKey keep their previous values, which
        // are 0 before the first successful pass.
        PianoKeyboardView pianoKeyboardView = this.keyboards;
        if (pianoKeyboardView == null) {
            return;
        }
        width = w;
        height = h;
        // A full piano keyboard has 52 white keys.
        pixelsPerKey = width / 52.0f;
        // Example: a 520-pixel-wide view gives 10 pixels per key; with left white key 20 and 8
        // visible white keys, the span runs from 200 to 280.
        visibleStartX = pianoKeyboardView.getLeftWhiteKeyNum() * pixelsPerKey;
        visibleEndX = visibleStartX + (pianoKeyboardView.getVisibleWhiteKeyNum() * pixelsPerKey);
        forceLayout();
        invalidate();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PianoKeyboardView pianoKeyboardView;

        Integer motionEvent = event != null ? event.getAction() : null;
        if (motionEvent != null && motionEvent == MotionEvent.ACTION_DOWN) {
            pianoKeyboardView = keyboards;
            if (pianoKeyboardView == null) {
                return false;
            }

            touchStartX = event.getX();
            dragging = false;

            // Tapping outside the visible range centers the keyboard on the touched point.
            if (!viewportRect.contains(event.getX(), event.getY())) {
                // Example: with 10 pixels per key and 8 visible keys the span is 80 pixels wide,
                // so a tap at x 300 scrolls to (300 - 40) / 10 = 26 key widths. Taps inside the
                // span only start a possible drag.
                pianoKeyboardView.scrollToOffset(pianoKeyboardView.getKeyWidth() * (event.getX() - ((pianoKeyboardView.getVisibleWhiteKeyNum() * pixelsPerKey) / 2)) / pixelsPerKey);
            }

            // Returning true claims the gesture, so the following move events arrive here.
            return true;
        } else if (motionEvent != null && motionEvent == MotionEvent.ACTION_MOVE) {
            pianoKeyboardView = keyboards;
            if (pianoKeyboardView != null && (dragging || Math.abs(event.getX() - touchStartX) > 5.0f)) {

                // Same formula as the tap, so during a drag the keyboard keeps centring on the
                // finger's current x.
                float offset = (pianoKeyboardView.getKeyWidth() * (event.getX() - ((pianoKeyboardView.getVisibleWhiteKeyNum() * pixelsPerKey) / 2))) / pixelsPerKey;

                pianoKeyboardView.scrollToOffset(offset);
                dragging = true;
            }
            return true;
        } else {
            // Up, cancel and any other actions, and a null event, go to the default View handling.
            return super.onTouchEvent(event);
        }
    }

    public final void setKeyboards(PianoKeyboardView pianoKeyboardView) {
        keyboards = pianoKeyboardView;
    }

}
