/*
 * A ViewPager listener that passes only scroll-state changes to callback, as a boxed Integer for
 * states such as idle, dragging or settling. Selection and scroll offsets are ignored. callback
 * must be set first.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

public final class ViewPagersExtensionsKt$doOnScrollStateChanged$$inlined$addPageChangeListener$default$1 implements ViewPager.OnPageChangeListener {
    public Function1 callback;

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.callback.invoke(Integer.valueOf(state));
    }
}
