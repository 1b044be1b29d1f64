/*
 * Forwards every ViewPager page-change event to one of three function fields: page selection,
 * scroll progress and scroll state each go to their own callback, boxed into objects. All three
 * fields must be assigned before the listener is attached, because each event invokes its field
 * directly.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ViewPagersExtensionsKt$addPageChangeListener$listener$1 implements ViewPager.OnPageChangeListener {
    public Function3<Integer, Float, Integer, Unit> $scrollListener;
    public Function1<Integer, Unit> $pageSelectedListener;
    public Function1<Integer, Unit> $scrollStateListener;

    @Override
    public void onPageSelected(int it) {
        this.$pageSelectedListener.invoke(Integer.valueOf(it));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 toward 1 as the next page slides in, and positionOffsetPixels
        // is the same distance in pixels.
        this.$scrollListener.invoke(Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.$scrollStateListener.invoke(Integer.valueOf(state));
    }
}
