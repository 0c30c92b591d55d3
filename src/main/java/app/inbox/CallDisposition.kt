/*
 * Pairs a disposition name with its id, and data class equality compares both strings.
 */
package app.inbox

data class CallDisposition(
    val dispositionName: String,
    val dispositionId: String
)
