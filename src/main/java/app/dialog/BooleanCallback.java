/*
 * Callback interface that hands a single on or off state to its listener.
 */
package app.dialog;

public interface BooleanCallback {
    void onToggle(boolean enabled);
}
