/*
 * Emits a ConnectFailure into the call service's error flow, carrying the localized message for a
 * failed hold.
 */
package app.calling.live

import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService

internal class CallMessageEmitJob(
    private val callService: CallService
) {

    suspend fun run() {
        with(callService) {
            // Inside the with block, both getString and errorFlow resolve on callService.
            val message = getString(R.string.error_call_hold_unsuccessful)
            errorFlow.emit(ConnectFailure(message))
        }
    }
}
