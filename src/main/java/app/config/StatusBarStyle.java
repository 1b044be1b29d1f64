package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 状态栏配置
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface StatusBarStyle {
    /**
     * 状态栏模式
     */
    int windowState() default 1;

    /**
     * 状态栏文字颜色模式
     */
    int statusBarTextColorMode() default 0;

    /**
     * 配置状态栏背景颜色
     */
    String statusBarColorString() default "";

    /**
     * 当状态栏为透明时，指定内容视图是否延伸至状态栏位置
     */
    boolean contentUpToStatusBarWhenTransparent() default false;
}
