package app.midi.model;

/** 
 * The note durations, from a thirty-second note up to 
 * a whole note (including dotted and triplet note lengths).
 */
public enum NoteDuration
{
	ThirtySecond,
	Sixteenth,
	Triplet,
	Eighth,
    DottedEighth,
	Quarter,
	DottedQuarter,
	Half,
	DottedHalf,
	Whole;

	/** Get all the possible note durations */
    public static NoteDuration[] allValues() {
    	// Returns a new array in declaration order on each call, so callers may change it freely.
    	return new NoteDuration[] {ThirtySecond, Sixteenth, Triplet,
    			                   Eighth, DottedEighth, Quarter,
    			                   DottedQuarter, Half, DottedHalf, Whole};
    }
}
