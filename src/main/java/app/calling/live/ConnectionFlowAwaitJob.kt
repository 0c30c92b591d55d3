/*
 * Returns the first value of the audio device listener's flow, suspending until that value is
 * emitted.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.flow.first

internal class ConnectionFlowAwaitJob (
    private val callService: CallService
){
    suspend fun run(): Any? {
        return callService.audioDeviceListener.flow.first()
    }

}
