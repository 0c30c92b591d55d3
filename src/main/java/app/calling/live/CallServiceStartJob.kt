/*
 * Suspending job that passes a call SID to CallService.loadClientName.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

internal class CallServiceStartJob(
    private val service: CallService,
    private val sid: String
) {
    suspend fun run() {
        service.loadClientName(sid)
    }
}
