package com.dallaza.core.chord

/**
 * Piano chord.
 */
data class PianoChord(
    val baseToneName: String,
    val chordName: String,
    val firstDegreeChordPitch: IntArray,
    val lowPitch: IntArray,
    val pitchName: String,
    val toneName: String
) {

    /**
     * Calculate k scale index's chord pitch
     */
    fun getHighCombineKeyIndex(highCombineKeyIndex: Int): IntArray {
        // Finger on the I chord, set as output
        if (highCombineKeyIndex == 0) return firstDegreeChordPitch

        // Rotates the chord left by the index and lowers notes an octave for each full cycle and
        // for each wrap. For [0, 4, 7], index 1 gives [4, 7, -12] and index 4 gives [-8, -5, -24].
        // An empty chord with a nonzero index throws ArithmeticException on the division.
        val total = firstDegreeChordPitch.size
        val resultMap = IntArray(total)

        // Calculate how many octaves have been shifted
        val shifts = highCombineKeyIndex / total
        // Calculate how many chords have been shifted
        val offset = highCombineKeyIndex % total

        firstDegreeChordPitch.forEachIndexed { index, i ->
            // Calculate the octave on the chord index number
            val currentStep = i - shifts * 12

            // Calculate the offset
            var inner = currentStep
            // Only the first offset notes wrap to the end, so only they drop the extra octave.
            if (offset >= index + 1) inner -= 12

            // Calculate the shift position
            var newIndex = index - offset
            if (newIndex < 0) newIndex += total
            resultMap[newIndex] = inner
        }
        return resultMap
    }

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PianoChord

        if (baseToneName != other.baseToneName) return false
        if (chordName != other.chordName) return false
        if (!firstDegreeChordPitch.contentEquals(other.firstDegreeChordPitch)) return false
        if (!lowPitch.contentEquals(other.lowPitch)) return false
        if (pitchName != other.pitchName) return false
        if (toneName != other.toneName) return false

        return true
    }

    /**
     * Uses contentHashCode so chords that equals matches by array content also hash alike.
     */
    override fun hashCode(): Int {
        var result = baseToneName.hashCode()
        result = 31 * result + chordName.hashCode()
        result = 31 * result + firstDegreeChordPitch.contentHashCode()
        result = 31 * result + lowPitch.contentHashCode()
        result = 31 * result + pitchName.hashCode()
        result = 31 * result + toneName.hashCode()
        return result
    }

}
