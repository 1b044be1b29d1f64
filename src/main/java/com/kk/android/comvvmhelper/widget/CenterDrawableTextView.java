/*
 * Text view whose drawing first passes through DrawableGravityHelper; RequestStatusView builds on
 * it.
 */
package com.kk.android.comvvmhelper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.logging.DrawableGravityHelper;

public class CenterDrawableTextView extends AppCompatTextView {
    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper gets the canvas before the normal text and drawable drawing done by
        // super.onDraw.
        DrawableGravityHelper.INSTANCE.drawCompoundDrawable(this, canvas);
        super.onDraw(canvas);
    }
}
