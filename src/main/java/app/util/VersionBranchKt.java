package app.util;

import android.os.Build;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

// ===================== Version =====================

public final class VersionBranchKt {

    /**
     * 按系统版本执行：
     * Android 11（R）以下执行 belowR，否则执行 aboveR
     *
     * @param belowR Android 10 及以下
     * @param aboveR Android 11 及以上
     */

    public static final void runForSdk(
            Function0<Unit> belowR,
            Function0<Unit> aboveR
    ) {

        // R is API 30. Up to API 29 only belowR runs; from API 30 on only aboveR runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

            belowR.invoke();

        } else {

            aboveR.invoke();

        }
    }

}
