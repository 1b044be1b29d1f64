/*
 * Reports whether the app holds a runtime permission, treating every permission as held on devices
 * below API 23.
 */
package app.ui.util;

import androidx.core.content.ContextCompat;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtilsKt {
    // Runtime permissions only exist from API 23; 0 = PackageManager.PERMISSION_GRANTED
    public static final boolean hasPermission(String str, FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        // The short-circuit means checkSelfPermission is only called on API 23 and above.
        return Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(fragmentActivity, str) == 0;
    }
}
