/*
 * Wraps a message and a validity flag with optional LookupContent, which may be null.
 */
package app.inbox

data class LookupData(
    val message: String,
    val isNumberValid: Boolean,
    val content: LookupContent?
)
