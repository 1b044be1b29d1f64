/*
 * Context helpers that look up resource IDs, dimensions, strings, colors and drawables, each a
 * thin call into the Android resource or ContextCompat APIs.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {

    /**
     * 获取资源 ID
     *
     * @param resourceName 资源名
     * @param directoryName 资源分类
     */
    @SuppressLint("DiscouragedApi")
    public static final int getResourceId(
        Context context,
        String resourceName,
        String directoryName
    ) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(directoryName, "directoryName");
        // Looks the name up in the app's own package; getIdentifier returns 0 when no resource
        // matches, so a 0 result means not found.
        return context.getResources().getIdentifier(resourceName, directoryName, context.getPackageName());
    }

    /**
     * 获取宽高值
     *
     * @param [dimenRes]
     */
    public static final float getDimen(Context context, int dimenRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // getDimension returns the value converted to pixels for the current display metrics, as a
        // float.
        return context.getResources().getDimension(dimenRes);
    }

    /**
     * 获取文本
     *
     * @param [strRes]
     */
    public static final String getStringRes(Context context, int strRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String string = context.getResources().getString(strRes);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(strRes)");
        return string;
    }

    /**
     * 获取颜色
     *
     * @param [colorRes]
     */
    public static final int getColorCompat(Context context, int colorRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // ContextCompat resolves the color against the context's theme where the platform supports
        // it.
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * 获取 `Drawable`，如果返回 `null` 则返回 `ColorDrawable(Color.TRANSPARENT)`
     *
     * @param [drawableRes]
     */
    public static final Drawable getDrawableOrDefault(Context context, int drawableRes) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // The fallback keeps the result non-null, which TextViewKt relies on when it calls
        // setBounds directly.
        return drawable == null ? new ColorDrawable(0) : drawable;
    }
}
