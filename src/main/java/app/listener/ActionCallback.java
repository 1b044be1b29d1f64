/*
 * Callback with one no-argument method, run when an action happens.
 */
package app.listener;

public interface ActionCallback {
    void onAction();
}
