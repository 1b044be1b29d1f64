/*
 * Centers a TextView's text together with one compound drawable by shifting the canvas before
 * drawing. drawCompoundDrawable picks the first non-null drawable in start, top, end, bottom order
 * and sets the view's gravity to that edge. translateForGravity then moves the canvas by half the
 * free space, so the text and drawable sit in the middle.
 */
package app.logging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 按 compound drawable 的位置平移画布，使 drawable 与文字一起居中显示
 * */
public final class DrawableGravityHelper {
    public static final DrawableGravityHelper INSTANCE = new DrawableGravityHelper();

    public final void translateForGravity(TextView textView,
                                     @NonNull Canvas canvas,
                                     @NonNull Drawable drawable,
                                     int gravity) {
        int padding = textView.getCompoundDrawablePadding();
        Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
        // Content width is the measured text plus the drawable's intrinsic width, and height is
        // the font's ascent-to-descent span plus the drawable height. Compound padding and the
        // view paddings are added in each case below.
        float text_width = textView.getPaint()
                .measureText(textView.getText()
                        .toString()) + drawable.getIntrinsicWidth();
        float text_height = fontMetrics.descent - fontMetrics.ascent + drawable.getIntrinsicHeight();
        float dx = 0, dy = 0;
        // At START the content hugs the left edge, so shifting right by half the leftover width
        // centers it; END does the same with a negative shift. E.g. view width 300, text 100,
        // drawable 20, compound padding 8 and side paddings 16+16 give 160, leftover 140,
        // translate 70.
        switch (gravity) {
            case Gravity.START:
                dx = text_width + padding + textView.getPaddingLeft() + textView.getPaddingRight();
                dx = textView.getWidth() - dx;
                break;
            case Gravity.TOP:
                dy = text_height + padding + textView.getPaddingTop() + textView.getPaddingBottom();
                dy = textView.getHeight() - dy;
                break;
            case Gravity.END:
                dx = text_width + padding + textView.getPaddingLeft() + textView.getPaddingRight();
                dx =   -(textView.getWidth() - dx);
                break;
            case Gravity.BOTTOM:
                dy = text_height + padding + textView.getPaddingTop() + textView.getPaddingBottom();
                dy =   -(textView.getHeight() - dy);
                break;
            // Any other gravity value, including combined flags, leaves the canvas untouched.
            default:
                return;
        }
        canvas.translate(dx / 2, dy / 2);
    }

    /**
     * 绘制 drawableStart/drawableTop/drawableEnd/drawableBottom
     */
    public final void drawCompoundDrawable(@NonNull TextView view, @Nullable Canvas canvas) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no canvas there is nothing to draw into, so it returns before the view's gravity is
        // changed.
        if (canvas == null) return;
        // 下标依次为 start、top、end、bottom
        Drawable[] drawables = view.getCompoundDrawables();
        Intrinsics.checkNotNullExpressionValue(drawables, "view.compoundDrawables");
        if (drawables[0] != null) {
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            INSTANCE.translateForGravity(view, canvas, drawables[0], Gravity.START);
        } else if (drawables[1] != null) {
            view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            INSTANCE.translateForGravity(view, canvas, drawables[1], Gravity.TOP);
        } else if (drawables[2] != null) {
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            INSTANCE.translateForGravity(view, canvas, drawables[2], Gravity.END);
        } else if (drawables[3] != null) {
            view.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            INSTANCE.translateForGravity(view, canvas, drawables[3], Gravity.BOTTOM);
        }
    }
}
