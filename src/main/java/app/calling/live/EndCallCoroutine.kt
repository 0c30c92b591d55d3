/*
 * Ends the call on the server side and returns silently if the call sid, jcNumber or client number
 * is missing. The merge buttons stay disabled during the request. They are re-enabled when the
 * result is false or a failure, and the call is hung up only on true.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

internal class EndCallCoroutine(private val service: CallService) {
  suspend fun run() {
    val callService = service
    val sid = callService.call?.sid ?: return
    val jcNum = callService.callInfo.value?.jcNumber ?: return
    val targetNum = callService.callInfo.value?.clientNumber ?: return
    callService.setUiState(
      callService.getUiState().copy(isMergeEnabled = false, isAbortMergeEnabled = false)
    )
    val result = callService.userRepository()
      .endCall(targetNum, sid, jcNum, true, callService.audioSwitchFlag.value)
    val shouldHangUp = result.getOrDefault(false)
    if (shouldHangUp) {
      CallService.hangUpCall(callService, true)
    } else {
      val updatedState = callService.getUiState().copy(isMergeEnabled = true, isAbortMergeEnabled = true)
      callService.setUiState(updatedState)
    }
  }
}
