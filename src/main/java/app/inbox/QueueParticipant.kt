/*
 * Holds a queued number, its wait time as text, and a callSid that Java reads as a field.
 */
package app.inbox

data class QueueParticipant(
    val number: String,
    val waitTime: String,
    @JvmField
    val callSid: String
)
