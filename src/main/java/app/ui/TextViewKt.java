/*
 * Sets one compound drawable of a TextView while keeping the other three, optionally sizing the
 * drawable and setting the drawable padding. setDrawables calls setDrawablesWithOrientation with a
 * fixed orientation.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.config.IntValue;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewKt {

    /**
     * 设置文本的 `start`、`end`、`top`、`bottom` 方向的图标
     *
     * @param [drawableRes] `Drawable` 资源 ID
     * @param [drawableSize] 图标宽高
     * @param [drawablePadding] 图标与文本间隔
     * @param [orientation] 图标位置，`start`、`top`、`end`、`bottom`
     * 见 [IntValue]
     */
    public static final void setDrawablesWithOrientation(
        TextView view,
        Integer drawableRes,
        Integer drawableSize,
        Integer drawablePadding,
        IntValue orientation
    ) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        if (drawablePadding != null) {
            // A null padding leaves the view's current padding unchanged.
            view.setCompoundDrawablePadding(drawablePadding);
        }
        Drawable[] drawables = view.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "compoundDrawables");
        // getCompoundDrawables orders the slots left, top, right, bottom. The orientation value
        // must therefore be 0 to 3, or the write below throws ArrayIndexOutOfBoundsException.
        int index = orientation.getValue();
        Drawable drawable;
        if (drawableRes == null) {
            drawable = null;
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            drawable = ContextKt.getDrawableOrDefault(context, drawableRes);
            // setCompoundDrawables draws with bounds that are already set, so they are set here. A
            // drawableSize of 24 gives a 24 by 24 square; null keeps the intrinsic width and
            // height.
            drawable.setBounds(0, 0, drawableSize != null ? drawableSize.intValue() : drawable.getIntrinsicWidth(),
                drawableSize != null ? drawableSize.intValue() : drawable.getIntrinsicHeight());
        }
        // A null drawableRes stores null, removing whatever drawable was in that slot.
        drawables[index] = drawable;
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 设置文本的 `start`、`end`、`top`、`bottom` 方向的图标
     *
     * @param [drawableRes]
     *
     * @see setDrawablesWithOrientation
     */
    public static final void setDrawables(
        TextView view,
        Integer drawableRes,
        Integer drawableSize,
        Integer drawablePadding
    ) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        setDrawablesWithOrientation(view, drawableRes, drawableSize, drawablePadding, IntValue.IntValueZero.INSTANCE);
    }
}
