/*
 * A ViewPager listener that reacts only to page selection, passing the newly selected index to
 * callback. Scroll and scroll-state events are ignored. callback must be set before the listener
 * is registered.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

public final class ViewPagersExtensionsKt$doOnPageSelected$$inlined$addPageChangeListener$default$1 implements ViewPager.OnPageChangeListener {
    public Function1 callback;

    @Override
    public void onPageSelected(int it) {
        this.callback.invoke(Integer.valueOf(it));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
