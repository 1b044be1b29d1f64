/*
 * Callbacks for a control change at a time, and for volume changes.
 */
package app.midi.listener;

public interface ControlListener 
{
	void onControlChange(int time, boolean selectedTrack);
	void onVolumeChange(float volume, int percentScroll);
}
