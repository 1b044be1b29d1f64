/*
 * A ViewPager2 callback that passes only scroll-state changes, such as idle, dragging or settling,
 * to callback as a boxed Integer. Page selection and scroll offsets are ignored. callback must be
 * assigned before registration.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class ViewPagersExtensionsKt$doOnScrollStateChanged$$inlined$registerPageChangeCallback$default$1 extends ViewPager2.OnPageChangeCallback {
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
