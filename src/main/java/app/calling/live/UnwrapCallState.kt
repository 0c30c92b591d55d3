/*
 * Reads the call service's error flow. If it holds a ReconnectingStatus, it emits the wrapped
 * oldCallStatus back into that flow.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

class UnwrapCallState(callService: CallService) {

    private val callService = callService

    // Restores the status that was wrapped while reconnecting.
    suspend operator fun invoke() {
         val errorStatus = callService.errorFlow.value
        // Any other value leaves the flow unchanged.
        if (errorStatus is ReconnectingStatus) {
            callService.errorFlow.emit(errorStatus.oldCallStatus)
        }

    }

}
