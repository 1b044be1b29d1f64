/*
 * Routes every ViewPager2 page-change event to one of three function fields. Selection goes to
 * $pageSelectedListener, scroll progress to $scrollListener and state changes to
 * $scrollStateListener, with primitives boxed first. Each field is invoked directly, so all three
 * must be set before the callback is registered.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewPagersExtensionsKt$registerPageChangeCallback$callback$1 extends ViewPager2.OnPageChangeCallback {
    public Function3<Integer, Float, Integer, Unit> $scrollListener;
    public Function1<Integer, Unit> $pageSelectedListener;
    public Function1<Integer, Unit> $scrollStateListener;

    @Override
    public void onPageSelected(int it) {
        this.$pageSelectedListener.invoke(Integer.valueOf(it));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.$scrollListener.invoke(Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // state is one of ViewPager2's scroll-state constants, such as SCROLL_STATE_IDLE,
        // SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING.
        this.$scrollStateListener.invoke(Integer.valueOf(state));
    }
}
