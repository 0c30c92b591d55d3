/*
 * Wraps a view model as a four-argument function that turns a request to connect a queued caller
 * into the matching event for that view model.
 */
package app.calls

import androidx.lifecycle.ViewModel
import app.session3.SessionViewModel

class QueueActionFactory(
    private val target: ViewModel,
    private val kind: Int,
) : (() -> Unit, () -> Unit, String, String) -> Unit {
    override fun invoke(
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
        queueSid: String,
        callSid: String,
    ) {
        // kind 0 sends the request to the calling screen, any other value to the session screen
        when (kind) {
            // The cast throws ClassCastException if target is not the type kind selects, for
            // example kind 0 with a SessionViewModel. The session event takes the callbacks before
            // the sids.
            0 -> (target as CallingViewModel).handleEvent(
                ConnectWithCallerInQueue(queueSid, callSid, onSuccess, onFailure)
            )
            else -> (target as SessionViewModel).handleAction(
                app.session3.ConnectWithCallerInQueue(onSuccess, onFailure, queueSid, callSid)
            )
        }
    }
}
