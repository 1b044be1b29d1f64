/*
 * Start and end times kept as public fields, with no ordering enforced.
 */
package app.midi.model;

public class TimeRange 
{
	public int startTime;
	public int endTime;
}
