/*
 * Sends the active call's sid and direction to the repository, and a successful reply's recording
 * flag then updates the call state and the control buttons.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService

suspend fun CallService.endCall() {
  val callSid = activeCall?.getSid() ?: return
  val isIncoming = callInfoState.value?.isIncoming ?: false

  // getOrNull turns a failed result into null, so a failure leaves the state unchanged.
  val capability = callingRepository.setAvailability(callSid, isIncoming).getOrNull()
  if (capability != null && capability.isSuccessful) {
    val transferTarget = capability.isRecordingEnabled // save capability state
    updateCallState(
        isTransferTarget = transferTarget,
    )
    updateControlButton(
        isMuted = true,
        isMuteTarget = transferTarget,
    )
  }
}
