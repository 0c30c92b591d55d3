/*
 * Suspending job that takes the call SID from a Twilio CallInvite and passes it to
 * CallService.refreshBlockedStatus.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.CallInvite

internal class CallInviteAcceptJob(
    private val service: CallService,
    private val invite: CallInvite
) {
    suspend fun run() {
        val sid = invite.getCallSid()
        service.refreshBlockedStatus(sid)
    }
}
