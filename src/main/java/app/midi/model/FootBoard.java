/*
 * Holds a timed range with a velocity and converts its start and end times into positions using
 * the tempo and resolution of the MidiTime it was given. The end time and end position are set
 * only by setEndTime, so endPosition stays 0 until that is called.
 */
package app.midi.model;

public class FootBoard 
{
	public int startTime;	// Start time of the range
	public int endTime;	// End time of the range
	public int startPosition;
	public int endPosition;
	public int velocity;
	public MidiTime options;
	
	public FootBoard(int startTime, MidiTime options)
	{
		this.startTime = startTime;
		this.options = options;
		// The position is tempo / 1000 × time ÷ resolution, truncated toward zero. For example,
		// tempo 500000, time 480 and resolution 480 give 500 × 480 ÷ 480 = 500.
		startPosition = (int) ((options.getTempo() / 1000.0f * (float)startTime) / options.getResolution());
	}
	
	public int getStartTime() {
		return startTime;
	}

	public int getEndTime() {
		return endTime;
	}

	public void setEndTime(int endTime) 
	{
		this.endTime = endTime;	
		endPosition = (int) ((options.getTempo() / 1000.0f * (float)endTime) / options.getResolution());
	}
	
	public void setVelocity(int velocity) 
	{
		this.velocity = velocity;
	}
	@Override
	public String toString() 
	{
		return "FootBoard{" +
				"startTime=" + startTime +
				", endTime=" + endTime +
				", velocity=" + velocity +
				"}";
	}	
}
