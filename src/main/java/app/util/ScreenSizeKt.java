/*
 * Screen metric helpers. The static width, height and density are read once from the system
 * resources when the class loads and never change afterwards, while getWidth and getHeight read
 * the given Context's current metrics on each call.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

// ===================== Screen =====================

public final class ScreenSizeKt {

    public static final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static final float density = Resources.getSystem().getDisplayMetrics().density;


    public static final int getScreenWidth() {
        return screenWidth;
    }


    public static final int getScreenHeight() {
        return screenHeight;
    }


    public static final int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 lets a caller that truncates to int round to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0.
     */
    public static final float dpToPx(float dp) {
        return dp * density + 0.5f;
    }

    /**
     * Looks up the framework dimen by name; if it is absent the id is 0, and
     * getDimensionPixelOffset throws Resources.NotFoundException.
     */
    @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
    public static final int getStatusBarHeight() {

        Resources res = Resources.getSystem();

        int id = res.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );

        return res.getDimensionPixelOffset(id);
    }

    /**
     * Unit code 2 is TypedValue.COMPLEX_UNIT_SP, so the result also scales with the user's font
     * size setting.
     */
    public static final float spToPx(float sp) {
        return (TypedValue.applyDimension(
                2,
                sp,
                Resources.getSystem().getDisplayMetrics()
        ));
    }

}
