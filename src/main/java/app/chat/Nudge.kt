/*
 * A ready nudge as a NudgeState: its text and its analysis log id.
 */
package app.chat

data class Nudge(
    val message: String,
    val analysisLogId: String
) : NudgeState
