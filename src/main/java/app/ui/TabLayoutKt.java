/*
 * Links a TabLayout to a ViewPager2 by building a TabLayoutMediator whose tab setup passes each
 * tab and its position to a caller-supplied function.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabLayoutKt {

    /**
     * 将 [TabLayout] 和 [ViewPager2] 绑定
     *
     * @param [tabLayout] [TabLayout] 负责控制页签
     * @param [bind] 指定参数
     */
    public static final TabLayoutMediator createTabMediator(
        ViewPager2 pager,
        TabLayout tabLayout,
        Function2<? super TabLayout.Tab, ? super Integer, Unit> bind
    ) {
        Intrinsics.checkNotNullParameter(pager, "<this>");
        Intrinsics.checkNotNullParameter(tabLayout, "tabLayout");
        Intrinsics.checkNotNullParameter(bind, "bind");
        // The mediator is returned unattached; tabs appear only after the caller calls attach() on
        // it.
        return new TabLayoutMediator(tabLayout, pager, (tab, position) -> configureTab(bind, tab, position));
    }

    public static final void configureTab(Function2 bind, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(bind, "$bind");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The position is boxed to Integer for the generic function, and the function's Unit
        // result is discarded.
        bind.invoke(tab, position);
    }
}
