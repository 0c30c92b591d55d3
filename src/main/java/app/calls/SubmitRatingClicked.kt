/*
 * Event that sends the stored rating, notes and disposition along with this call's id and notes.
 */
package app.calls

data class SubmitRatingClicked(
    val isIncomingCall: Boolean,
    val callSid: String,
    val callNotes: String,
) : CallEvent
