/*
 * Passes each value from the flow that Y builds over the call service's error flow to a new
 * CallEventCollector.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import fe.Y
import h0.e0_2
import kotlinx.coroutines.flow.collectLatest
import libnames.*

internal class CallActivityEventJob(
    private val session: CallViewModel,
    private val activity: CallActivity,
    private val state: e0_2
) {

    suspend fun run() {
        // collectLatest cancels a handler that has not finished when a newer value arrives.
        Y(activity.callService.errorFlow, 0)
            .collectLatest(CallEventCollector(null, session, activity, state) as suspend (Any?) -> Unit)
    }
}
