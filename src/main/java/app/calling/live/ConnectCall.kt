package app.calling.live

import com.obvezo.justcall.R
import com.obvezo.justcall.feature.calling.live_call.CallService

/**
 * Sets the hold button state before the status check, then replaces it again only when the check
 * succeeds and the response is successful; then the call goes on (or off) hold as [isEnabled] asks.
 */
suspend fun CallService.connectCall(phoneNumber: String, clientName: String, isEnabled: Boolean) {
  // labelRes holds a string resource id
  setUiState(
      uiState.copy(
          holdButton =
              CallService.createControlButton(
                  isActive = uiState.holdButton.labelRes == R.string.call_unhold,
                  isSpeaker = true,
                  isDisabled = true,
              ),
      ))
  // A failed result, or an unsuccessful response, leaves the state set above in place. That state
  // has mute and hold enabled.
  callingRepository
      .checkStatus(
          language = phoneNumber,
          text = clientName,
          conferenceId = isEnabled,
      )
      .onSuccess { nameCheckResponse ->
        if (nameCheckResponse.isSuccessful) {
          // The next button depends on which label resource is shown now. The muted look is kept
          // only for this id.
          if (uiState.holdButton.labelRes == R.string.call_hold) {
            setUiState(
                uiState.copy(
                    holdButton =
                        CallService.createControlButton(
                            isActive = true,
                            isSpeaker = false,
                            isDisabled = false,
                        ),
                ))
          } else {
            // Any other label, including the one checked before the call, ends up unmuted. Mute
            // and hold are both disabled.
            setUiState(
                uiState.copy(
                    holdButton =
                        CallService.createControlButton(
                            isActive = false,
                            isSpeaker = false,
                            isDisabled = false,
                        ),
                ))
          }
          // The server held (or resumed) the call: the service and the voice call follow it, while it lasts.
          activeCall?.let { call -> setHold(isEnabled); call.hold(isEnabled) }
        }
      }
}
