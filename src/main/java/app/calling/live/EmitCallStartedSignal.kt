/*
 * Emits a MergingStatus wrapping Connected2 with true and the given instant onto the service's
 * errorFlow.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import java.time.Instant

suspend fun EmitCallStartedSignal(service: CallService, instant: Instant) {
    val flow = service.errorFlow
    flow.emit(MergingStatus(Connected2(true, instant)))
}
