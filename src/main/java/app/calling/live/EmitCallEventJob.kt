/*
 * Emits CallTransferred on service.callEvents. DisconnectCallJob launches it on serviceScope after
 * a successful transfer, so the caller does not wait on emit.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.CoroutineScope
import livecall.CallTransferred

class EmitCallEventJob(
    private val service: CallService,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        service.callEvents.emit(CallTransferred)
    }
}
