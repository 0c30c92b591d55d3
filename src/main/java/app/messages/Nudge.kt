package app.messages

/**
 * A nudge message with the id of the analysis log it belongs to.
 */
data class Nudge(
    val message: String,
    val analysisLogId: String
) : AnalysisFeedback
