/*
 * Event carrying replacement notes text for the call with this id.
 */
package app.calls2

data class UpdateCallNotes(val callId: Long, val updatedNotes: String) : CallDetailsEvent {
}
