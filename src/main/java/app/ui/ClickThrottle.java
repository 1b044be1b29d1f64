/*
 * Holds a shared, mutable delay in milliseconds, which setDelayMillis replaces without checks.
 */
package app.ui;

public final class ClickThrottle {
    /**
     * 延时时长，默认为 300ms
     */
    public static long delayMillis = 300L;

    public static final void setDelayMillis(long millis) {
        delayMillis = millis;
    }
}
