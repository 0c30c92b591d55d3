/*
 * Rephrased message text with its log id and the raw request and response payloads.
 */
package app.calling

internal data class RephrasedMessage(
    val message: String,
    val logId: String,
    val requestPayload: String,
    val responsePayload: String
)
