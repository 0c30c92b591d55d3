/*
 * Holds draft text alongside the jcNumber and clientNumber strings.
 */
package app.inbox

data class OneOnOneDraftMessage(
    val jcNumber: String,
    val clientNumber: String,
    val draftMessage: String
)
