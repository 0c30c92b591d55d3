/*
 * Accepts a call invite on the service, or emits a ConnectFailure into errorFlow when the invite
 * is null.
 */
package app.calling.live

import android.content.Intent
import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService
import com.twilio.voice.CallInvite
import kotlinx.coroutines.CoroutineScope

internal class IncomingInviteHandler(
  private val invite: CallInvite?,
  private val service: CallService,
  private val intent: Intent
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    if (invite == null) {
      service.errorFlow.emit(ConnectFailure(service.getString(R.string.call_no_invite)))
    } else {
      // The flag passed is true only when the intent's action is exactly "accept_incoming"; any
      // other action, or a null one, passes false.
      service.acceptIncomingCall(invite, intent.action == "accept_incoming")
    }
  }
}
