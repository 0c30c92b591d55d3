package app.player

import app.player.SearchMatch as ParameterResult

class SegmentFound(
    val mResult: ParameterResult,
    val mResultNumber: Int,
    val mTotalMatches: Int
) : SegmentState(mResult, mResultNumber, mTotalMatches) {

    /**
     * Equality and hash cover exactly the three constructor values, so two matches with the same
     * result and counts compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SegmentFound) {
            return false
        }
        val other = obj
        if (this.mResult != other.mResult) {
            return false
        }
        if (this.mResultNumber != other.mResultNumber) {
            return false
        }
        return this.mTotalMatches == other.mTotalMatches
    }

    override fun hashCode(): Int {
        var result = mResult.hashCode()
        // Standard 31-multiplier combination in the same field order as equals.
        result = result * 31 + mResultNumber.hashCode()
        return result * 31 + mTotalMatches.hashCode()
    }

    override fun toString(): String {
        return "Data(mResult=${mResult}, mResultNumber=${mResultNumber}, mTotalMatches=${mTotalMatches})"
    }
}

/**
 * One hit of the transcript search: the index of the transcript item in PlayerViewModel.itemList
 * and the matched characters of its text.
 */
data class SearchMatch(@JvmField val segmentIndex: Int, @JvmField val textRange: IntRange) {
    val index: Int get() = segmentIndex
}

/** No search is running: the query is blank, or the selected page has no match. */
object NoSegment : SegmentState()

/** The query matches nothing. */
object EmptySegments : SegmentState()
