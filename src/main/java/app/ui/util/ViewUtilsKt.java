/*
 * Extension helpers for layout widgets: one asks whether a drawer is open on either edge, the
 * other passes an overscroll mode through to a pager's inner list.
 */
package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    // 8388611 = Gravity.START, 8388613 = Gravity.END
    public static final boolean isAnyDrawerOpen(DrawerLayout drawerLayout) {
        Intrinsics.checkNotNullParameter(drawerLayout, "<this>");
        return drawerLayout.isDrawerOpen(8388611) || drawerLayout.isDrawerOpen(8388613);
    }

    // ViewPager2 hosts its pages in an inner RecyclerView at child index 0
    public static final void setPagerOverScrollMode(ViewPager2 viewPager2, int i) {
        Intrinsics.checkNotNullParameter(viewPager2, "<this>");
        View childAt = viewPager2.getChildAt(0);
        // If child 0 is not a RecyclerView, the cast yields null and the call below does nothing
        // rather than throwing.
        ViewGroup recyclerView = childAt instanceof RecyclerView ? (RecyclerView) childAt : null;
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(i);
        }
    }
}
