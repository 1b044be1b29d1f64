/*
 * A ViewPager2 callback that forwards only scroll progress to scrollListener: the current page
 * position, the fractional offset toward the next page and that offset in pixels. Selection and
 * state changes are dropped. scrollListener must be assigned before registration.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function3;

public final class ViewPagersExtensionsKt$doOnScroller$$inlined$registerPageChangeCallback$default$1 extends ViewPager2.OnPageChangeCallback {
    public Function3 scrollListener;

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.scrollListener.invoke(Integer.valueOf(position), Float.valueOf(positionOffset), Integer.valueOf(positionOffsetPixels));
    }
}
