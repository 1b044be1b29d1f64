package bindingadapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Background binding adapters: a selector built from one drawable per state, and a shape built
 * from colours, stroke, corners and gradient. Sizes are in dp; a null leaves that part out.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Sets the view's background to a selector of the given state drawables (null = no entry). */
    public static void bindStateDrawables(View view, Drawable normal, Drawable selected, Drawable checked,
                                          Drawable focused, Drawable disabled, Drawable pressed,
                                          Drawable activated) {
        view.setBackground(stateDrawable(normal, selected, checked, focused, disabled, pressed, activated));
    }

    /**
     * A selector whose entries are tried in this order: disabled, pressed, focused, selected,
     * checked, activated, then normal for every other state. With only a normal drawable that
     * drawable itself.
     */
    static Drawable stateDrawable(Drawable normal, Drawable selected, Drawable checked, Drawable focused,
                                  Drawable disabled, Drawable pressed, Drawable activated) {
        if (selected == null && checked == null && focused == null && disabled == null
                && pressed == null && activated == null) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        if (disabled != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, disabled);
        }
        if (pressed != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (focused != null) {
            states.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        if (selected != null) {
            states.addState(new int[]{android.R.attr.state_selected}, selected);
        }
        if (checked != null) {
            states.addState(new int[]{android.R.attr.state_checked}, checked);
        }
        if (activated != null) {
            states.addState(new int[]{android.R.attr.state_activated}, activated);
        }
        if (normal != null) {
            states.addState(new int[]{}, normal);
        }
        return states;
    }

    /**
     * Sets the view's background to a GradientDrawable: shape (GradientDrawable.RECTANGLE, OVAL...),
     * solid colour, stroke colour/width/dash, one radius or four corner radii, gradient colours,
     * angle, type and radius, and a size.
     */
    public static void bindShape(View view, Integer shape, String solidColor, String strokeColor,
                                 Float strokeWidth, Float dashWidth, Float dashGap, Float radius,
                                 Float topLeftRadius, Float topRightRadius, Float bottomLeftRadius,
                                 Float bottomRightRadius, String startColor, String centerColor,
                                 String endColor, Integer gradientAngle, Integer gradientType,
                                 Float gradientRadius, Float width, Float height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape != null ? shape : GradientDrawable.RECTANGLE);
        if (startColor != null && endColor != null) {
            int[] colors = centerColor != null
                    ? new int[]{Color.parseColor(startColor), Color.parseColor(centerColor), Color.parseColor(endColor)}
                    : new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
            drawable.setColors(colors);
            drawable.setOrientation(orientation(gradientAngle != null ? gradientAngle : 0));
            if (gradientType != null) {
                drawable.setGradientType(gradientType);
            }
            if (gradientRadius != null) {
                drawable.setGradientRadius(dp(view, gradientRadius));
            }
        } else if (solidColor != null) {
            drawable.setColor(Color.parseColor(solidColor));
        }
        if (strokeColor != null) {
            int stroke = Math.round(dp(view, strokeWidth != null ? strokeWidth : 1f));
            drawable.setStroke(stroke, Color.parseColor(strokeColor),
                    dashWidth != null ? dp(view, dashWidth) : 0f, dashGap != null ? dp(view, dashGap) : 0f);
        }
        if (topLeftRadius != null || topRightRadius != null || bottomLeftRadius != null || bottomRightRadius != null) {
            float tl = dp(view, topLeftRadius != null ? topLeftRadius : 0f);
            float tr = dp(view, topRightRadius != null ? topRightRadius : 0f);
            float bl = dp(view, bottomLeftRadius != null ? bottomLeftRadius : 0f);
            float br = dp(view, bottomRightRadius != null ? bottomRightRadius : 0f);
            drawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        } else if (radius != null) {
            drawable.setCornerRadius(dp(view, radius));
        }
        if (width != null && height != null) {
            drawable.setSize(Math.round(dp(view, width)), Math.round(dp(view, height)));
        }
        view.setBackground(drawable);
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360 / 45) {
            case 1: return GradientDrawable.Orientation.BL_TR;
            case 2: return GradientDrawable.Orientation.BOTTOM_TOP;
            case 3: return GradientDrawable.Orientation.BR_TL;
            case 4: return GradientDrawable.Orientation.RIGHT_LEFT;
            case 5: return GradientDrawable.Orientation.TR_BL;
            case 6: return GradientDrawable.Orientation.TOP_BOTTOM;
            case 7: return GradientDrawable.Orientation.TL_BR;
            default: return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    private static float dp(View view, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
