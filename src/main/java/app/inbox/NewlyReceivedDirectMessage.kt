/*
 * Identifies a message by its id together with the jcNumber and clientNumber strings.
 */
package app.inbox

data class NewlyReceivedDirectMessage(
    val messageId: String,
    val jcNumber: String,
    val clientNumber: String
)
