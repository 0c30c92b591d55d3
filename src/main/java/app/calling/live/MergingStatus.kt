/*
 * A CallInfo that wraps a CallQualityLevel and prints as Merging(status=...).
 */
package app.calling.live

data class MergingStatus(val status: CallQualityLevel) : CallInfo {
    override fun toString(): String = "Merging(status=$status)"
}
