package app.calls

import app.calling.live.CallData

/**
 * Bridges the schedule form to the view model, with the same shape as SaveCallAction's onSave.
 */
class ScheduleCallHandler(
    private val schedule: CallData?,
    private val viewModel: CallingViewModel,
) : (() -> Unit, (String) -> Unit, String, String) -> Unit {
    override fun invoke(
        onSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        scheduleNotes: String,
        scheduledDateTime: String,
    ) {
        // With no schedule or no client number, no event is sent and the failure callback runs, so the
        // form button leaves "Saving".
        if (schedule?.clientNumber == null) {
            onFailure("No client number to schedule a call for")
            return
        }
        schedule?.let {
            schedule.clientNumber?.let { clientNumber ->
                viewModel.handleEvent(ScheduleCallSaveClicked(
                    schedule.isIncomingCall,
                    clientNumber,
                    scheduleNotes,
                    scheduledDateTime,
                    onSuccess,
                    onFailure
                ))
            }
        }
    }
}
