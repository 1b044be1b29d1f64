/*
 * A ViewPager2 callback that reacts only to page selection, passing the newly selected index to
 * callback. Scroll and scroll-state events fall through to empty overrides. callback must be set
 * before registration.
 */
package com.kk.android.comvvmhelper.extension;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function1;

public final class ViewPagersExtensionsKt$doOnPageSelected$$inlined$registerPageChangeCallback$default$1 extends ViewPager2.OnPageChangeCallback {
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
