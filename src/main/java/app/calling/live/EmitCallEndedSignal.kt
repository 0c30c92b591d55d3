/*
 * Emits a Connected value holding false and the given instant onto the service's errorFlow.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import java.time.Instant

suspend fun EmitCallEndedSignal(service: CallService, instant: Instant) {
    val flow = service.errorFlow
    flow.emit(Connected(false, instant))
}
