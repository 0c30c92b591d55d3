/*
 * Emits a Disconnected status built from the current callData on callStatusFlow.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

suspend fun CallService.callStatusEmitJob() {
    callStatusFlow.emit(Disconnected(callData.value))
}
