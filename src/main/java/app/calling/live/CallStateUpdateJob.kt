/*
 * Emits a Connected event on the service's errorFlow, carrying the incoming flag and the call's
 * start time.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import java.time.Instant

internal class CallStateUpdateJob(
    private val service: CallService,
    private val incoming: Boolean
) {
    suspend fun run() {
        val callInfo = service.callData.value
        // Falls back to the current instant when the call data or its start time is missing.
        val startInstant = callInfo?.callStartTime ?: Instant.now()
        val event = Connected(incoming, startInstant)
        service.errorFlow.emit(event)
    }
}
