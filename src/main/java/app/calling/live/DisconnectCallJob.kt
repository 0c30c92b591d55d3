/*
 * Transfers the live call through userRepository.transferCall, and on success emits a transfer
 * event and disconnects the local call. It hides the transfer panel first, then awaits the
 * repository result. A DownloadException failure becomes a user message that names targetNumber.
 */
package app.calling.live

import app.inbox.TransferableEntity as AccountsQueryParams
import app.calling.live.EmitCallEventJob
import app.download.FailedResponse as DownloadException
import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The live call's transfer to a teammate, number or queue (CallStateSync kind 19 launches it). */
typealias TransferCallJob = DisconnectCallJob

class DisconnectCallJob(
    private val service: CallService,
    private val isIncoming: Boolean,
    private val toNumber: String,
    private val fromNumber: String,
    private val targetNumber: AccountsQueryParams,
) : suspend (CoroutineScope) -> Unit {

    /** As CallStateSync builds it: the coroutine's completion is the launch's own. */
    constructor(
        service: CallService, isIncoming: Boolean, toNumber: String, fromNumber: String, targetNumber: AccountsQueryParams,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(service, isIncoming, toNumber, fromNumber, targetNumber)

    override suspend fun invoke(scope: CoroutineScope) {
        service.transferPanelVisible.emit(false)
        val result = service.userRepository.transferCall(
            toNumber,
            service.activeCallTarget?.number ?: "",
            fromNumber,
            isIncoming,
        )
        if (result.isSuccess) {
            // The event is launched on serviceScope rather than in this coroutine, so disconnect()
            // runs without waiting for the emit to finish.
            service.serviceScope.launch(block = EmitCallEventJob(service))
            service.activeCall?.disconnect()
        }
        val error = result.exceptionOrNull()
        // Success and every other kind of failure send no message.
        if (error is DownloadException) {
            service.messages.send(targetNumber.name + " is not available at this moment.")
        }
    }
}
