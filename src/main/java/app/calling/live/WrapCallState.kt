package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

class WrapCallState(callService: CallService) {

    private val callService = callService

    // Wraps the current status so it can be restored after reconnecting.
    suspend operator fun invoke() {
        // A null status is never wrapped, so reconnecting with no current status emits nothing.
        val callInfo = callService.errorFlow.value
        if (callInfo is CallInfo) {
            callService.errorFlow.emit(ReconnectingStatus(callInfo))
        }

    }

}
