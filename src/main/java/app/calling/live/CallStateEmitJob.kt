/*
 * Emits a MergingStatus that wraps the shared CallQualityGood instance into the call service's
 * error flow.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

internal class CallStateEmitJob(
    private val callService: CallService
) {

    suspend fun run() {
        with(callService) {
            errorFlow.emit(MergingStatus(CallQualityGood.INSTANCE))
        }
    }
}
