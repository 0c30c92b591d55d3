/*
 * Suspends until the audio device listener's flow emits, then returns that first value.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.flow.first

internal class ConnectionFlowWaitJob (private val callService: CallService) {

    suspend fun run(): Any? {
        return callService.audioDeviceListener.flow.first()
    }

}
