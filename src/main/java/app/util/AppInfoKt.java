/*
 * Returns the app's display name by reading the label resource id from its own PackageInfo and
 * resolving that id to a string.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// ===================== App Info =====================

public final class AppInfoKt {

    public final static String getAppName(Context context) {

        String appName;

        try {
            // 获取 PackageInfo 对象
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;

            appName = context.getResources().getString(labelRes);

        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is handled here and turned into an empty name; an error
            // from resolving the label resource still propagates.
            e.printStackTrace();
            appName = "";
        }

        return appName;

    }


}
