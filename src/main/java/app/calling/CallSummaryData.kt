/*
 * Call summary plus nullable action items, an InsightsResult printed as Data.
 */
package app.calling

internal data class CallSummaryData(
    val callSummary: String,
    val callActionItems: String?
) : InsightsResult {
    override fun toString(): String = "Data(callSummary=$callSummary, callActionItems=$callActionItems)"
}
