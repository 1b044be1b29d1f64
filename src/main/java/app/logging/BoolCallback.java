/*
 * Callback interface that receives a single boolean outcome through onResult.
 */
package app.logging;

/**
 * 布尔值回调封装
 */
public interface BoolCallback {
    void onResult(boolean result);
}
