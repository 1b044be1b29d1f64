/*
 * A runtime-visible annotation on types that sets a floating window's look: width and height each
 * as a type plus a fraction, a background color string, and a Gravity value that defaults to
 * CENTER.
 */
package app.config;

import android.view.Gravity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 浮动窗口外观的配置
 * */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface PopupStyle {
    float heightFraction() default 0;

    int heightType() default 1;

    float widthFraction() default 0.75f;

    int widthType() default 1;

    String backgroundColor() default "#00000000";

    int gravity() default Gravity.CENTER;

}
