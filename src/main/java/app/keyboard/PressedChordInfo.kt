/*
 * Holds which chord key is pressed, as a group and child index that are both -1 when unset, plus
 * an optional array of high combine notes. Equality and hashing are written by hand so the array
 * is compared by its contents, not by reference.
 */
package app.keyboard

/**
 * 和弦按下时的相关信息, 用于和弦UI绘制
 */
data class PressedChordInfo (
    var groupIndex: Int = -1,
    var childIndex: Int = -1,
    var chordHighCombines: IntArray? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PressedChordInfo

        if (groupIndex != other.groupIndex) return false
        if (childIndex != other.childIndex) return false
        val combines = chordHighCombines
        val otherCombines = other.chordHighCombines
        if (combines != null) {
            if (otherCombines == null) return false
            if (!combines.contentEquals(otherCombines)) return false
        } else if (otherCombines != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupIndex
        result = 31 * result + childIndex
        // A null array hashes as 0, which matches equals, where two null arrays count as equal.
        result = 31 * result + (chordHighCombines?.contentHashCode() ?: 0)
        return result
    }
}
