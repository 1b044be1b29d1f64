/*
 * Adjusts the status bar of an Activity's window: its color, its transparency and whether its
 * icons are light or dark. Each method branches on SDK level, directly or through
 * VersionBranchKt.runForSdk. Below Android 11 it uses window flags and system UI visibility; from
 * Android 11 on it uses the WindowInsetsController or the decor-fits setting. The color and
 * transparency methods finish by turning off fitsSystemWindows on the content view's first child
 * and requesting insets again, so that view is laid out without its own inset padding.
 */
package app.util;

import androidx.core.view.ViewCompat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import kotlin.Unit;

// ===================== Status Bar =====================

public final class StatusBarKt {

    /**
     * 设置状态栏颜色
     *
     */
    public static final void setStatusBarColor(Activity activity, int color) {

        Window window = activity.getWindow();

        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        // Below Android 11 a translucent-status flag would override the color, so that flag is
        // cleared first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }

        window.setStatusBarColor(color);

        ViewGroup contentView = ((ViewGroup) window.findViewById(android.R.id.content));

        // getChildAt(0) is null before any content view has been set, and then the inset change is
        // skipped.
        View mChildView = contentView.getChildAt(0);

        if (mChildView != null) {

            mChildView.setFitsSystemWindows(false);

            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * 设置状态栏图标为亮色
     *
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final void clearLightStatusBar(Activity activity) {

        // Below Android 11, setting visibility to 0 clears every system UI flag, not only the
        // light-status one, so layout flags set by setTransparentStatusBar are dropped too. The
        // controller branch clears just the light-status bit.
        VersionBranchKt.runForSdk(
                () -> {

                    View decor = activity.getWindow().getDecorView();

                    decor.setSystemUiVisibility(0);

                    return Unit.INSTANCE;

                },
                () -> {

                    WindowInsetsController controller =
                            activity.getWindow().getInsetsController();

                    if (controller != null) {

                        controller.setSystemBarsAppearance(
                                0,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        );
                    }

                    return Unit.INSTANCE;
                }
        );
    }


    /**
     * 设置状态栏图标为深色
     *
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static final void setLightStatusBar(Activity activity) {

        // The legacy branch replaces all flags with LIGHT_STATUS_BAR alone, dropping for instance
        // the fullscreen layout flags that setTransparentStatusBar(activity, true) set. The
        // controller branch sets only that bit, passing it as both value and mask.
        VersionBranchKt.runForSdk(
                () -> {

                    View decor = activity.getWindow().getDecorView();

                    decor.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    );

                    return Unit.INSTANCE;
                },
                () -> {

                    WindowInsetsController controller =
                            activity.getWindow().getInsetsController();

                    if (controller != null) {

                        controller.setSystemBarsAppearance(
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        );
                    }

                    return Unit.INSTANCE;
                }
        );
    }


    /**
     * 设置状态栏透明
     *
     */
    public static final void setTransparentStatusBar(Activity activity, boolean dark) {

        Window window = activity.getWindow();

        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        VersionBranchKt.runForSdk(
                () -> {

                    // With dark true, content is laid out under a fully transparent bar. With dark
                    // false, the legacy branch uses the translucent status flag instead and clears
                    // the UI flags.
                    if (dark) {

                        window.clearFlags(
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        );

                        window.setStatusBarColor(
                                android.graphics.Color.TRANSPARENT
                        );

                        View decor = window.getDecorView();

                        decor.setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        );
                    } else {

                        window.addFlags(
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        );

                        View decor = window.getDecorView();

                        decor.setSystemUiVisibility(0);

                    }

                    return Unit.INSTANCE;
                },
                () -> {

                    window.setStatusBarColor(
                            android.graphics.Color.TRANSPARENT
                    );

                    // Passing !dark lets content draw edge to edge behind the bar when dark is
                    // true, and keeps the decor fitting the system windows when it is false.
                    window.setDecorFitsSystemWindows(!dark);

                    return Unit.INSTANCE;
                }
        );


        ViewGroup contentView = ((ViewGroup) window.findViewById(android.R.id.content));

        View mChildView = contentView.getChildAt(0);

        if (mChildView != null) {

            mChildView.setFitsSystemWindows(false);

            ViewCompat.requestApplyInsets(mChildView);
        }
    }

}
