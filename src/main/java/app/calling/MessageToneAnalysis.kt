/*
 * Pairs a nudgeMessage string with a logId, and both are non-null.
 */
package app.calling

internal data class MessageToneAnalysis(
    val nudgeMessage: String,
    val logId: String
)
