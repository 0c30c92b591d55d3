/*
 * Clears the call info state to null, so later merges change nothing.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

suspend fun CallService.emitCallState() {
  callInfoState.emit(null)
}
