package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

/**
 * Publishes [emitValue] on the service's call status flow.
 */
suspend fun CallService.emitCallStatus(emitValue: Int) {
    // Suspends until the flow accepts the value, so callers must be in a coroutine; a shared flow
    // with no buffer waits for subscribers.
    callStatusFlow.emit(emitValue)
}
