/*
 * Event asking the view model to schedule a call. Exactly one of its two callbacks then reports
 * the outcome.
 */
package app.calls

data class ScheduleCallSaveClicked(
    val isIncomingCall: Boolean,
    val clientNumber: String,
    val scheduleNotes: String,
    val scheduledDateTime: String,
    val onSuccess: () -> Unit,
    val onFailure: (String) -> Unit,
) : CallEvent
