/*
 * An image view that forces a square shape by passing the same measure spec for both dimensions.
 * An integer attribute chooses which side drives the size.
 */
package com.cyrilio.piano.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mera.piano.R;

public final class SquareImageView extends AppCompatImageView {

    public int squareMode = 0;

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
        // Reads the first attribute of the SquareImageView styleable; if it is absent, mode 0
        // applies.
        squareMode = a.getInt(0, 0);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode 0 makes height follow width, and mode 1 makes width follow height. For example,
        // with an exact width of 120px, mode 0 measures 120 by 120. Any other value measures
        // normally.
        switch (squareMode) {
            case 0:
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                break;
            case 1:
                super.onMeasure(heightMeasureSpec, heightMeasureSpec);
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                break;
        }
    }

}
