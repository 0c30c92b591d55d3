/*
 * Emits a ConnectFailure on callStatusFlow with the exception message, or the error_call_rejected
 * string when that message is null.
 */
package app.calling.live

import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.CallException

suspend fun CallService.callErrorEmitJob(error: CallException) {
    callStatusFlow.emit(ConnectFailure(error.message ?: getString(R.string.error_call_rejected)))
}
