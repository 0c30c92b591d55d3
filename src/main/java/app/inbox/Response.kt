/*
 * Generic result holding a success flag, a message and an optional untyped data payload.
 */
package app.inbox

data class Response(
    val isSuccessful: Boolean,
    val message: String,
    val data: Any?
)
