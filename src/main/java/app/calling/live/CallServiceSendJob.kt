/*
 * Asks the call service to look up client info for the given call sid and caller number.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

internal class CallServiceSendJob (
    private val callService: CallService,
    private val callSid: String,
    private val callerNumber: String,
) {

    suspend fun run() {
        callService.lookupClientInfo(callSid, callerNumber)
    }
}
