/*
 * Places an outgoing call on the service only when both name and number are non-null and
 * non-blank. Otherwise it emits a ConnectFailure into errorFlow and returns.
 */
package app.calling.live

import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.CoroutineScope

internal class DialNumberTask(
  private val service: CallService,
  private val name: String?,
  private val number: String?
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // The name is checked first, so when both are missing only the caller-number message is
    // emitted.
    if (name == null || name.isBlank()) {
      service.errorFlow.emit(ConnectFailure(service.getString(R.string.call_no_caller_number)))
      return
    }
    if (number == null || number.isBlank()) {
      service.errorFlow.emit(ConnectFailure(service.getString(R.string.call_no_account_number)))
      return
    }
    service.placeOutgoingCall(number, name)
  }
}
