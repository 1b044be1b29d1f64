/*
 * Callback interface that is told the new zoom level as a float.
 */
package app.midi.listener;

public interface ZoomListener
{
    void onZoomChanged(float zoomLevel);
}
