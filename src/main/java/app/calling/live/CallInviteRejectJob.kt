/*
 * Suspending job that reads the call SID from a Twilio CallInvite and hands it to
 * CallService.loadClientNumber.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.CallInvite

internal class CallInviteRejectJob(
    private val service: CallService,
    private val invite: CallInvite
) {
    suspend fun run() {
        val sid = invite.getCallSid()
        service.loadClientNumber(sid)
    }
}
