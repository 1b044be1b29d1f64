/*
 * A ScrollView whose touch scrolling can be switched off through a public flag or its setter;
 * while the flag is false, touches reach the view but are swallowed instead of scrolling the
 * content.
 */
package com.cyrilio.piano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public final class CanScrollView extends ScrollView {

    /**
     * Starts true, so the view scrolls like a plain ScrollView until it is disabled.
     */
    public boolean scrollEnabled = true;

    public CanScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While scrolling is disabled the touch is consumed without scrolling
        return scrollEnabled ? super.onTouchEvent(ev) : true;
    }

}
