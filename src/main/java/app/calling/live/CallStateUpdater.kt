/*
 * Applies a hold or resume result to CallService by setting the call state's hold flags and the
 * control buttons, after reading the deviceToggle preference once.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallService
import kotlinx.coroutines.flow.first

class CallStateUpdater(private val service: CallService, private val isActive: Boolean, private val isHold: Boolean) {
    suspend fun update() {
        // first() suspends until the preference flow emits, so update must run inside a coroutine.
        val isCallDeviceHold = service.getCallingRepository().userPreferences.deviceToggle.first()

        // When isHold is true, the toggle makes no difference: hold is cleared, status hold is
        // set, the buttons show an active call, and processPendingCall runs.
        if (isActive) {
            if (isCallDeviceHold) {
                if (isHold) {
                    CallService.updateCallState(service, isHold = false, isStatusHold = true)
                    CallService.updateControlButton(service, hasActiveCall = true, isHold = false)

                    // Process any pending call
                    service.processPendingCall()
                } else {
                    CallService.updateCallState(service, isStatusHold = true)
                    CallService.updateControlButton(service, hasActiveCall = true, isHold = false)
                }
            } else {
                if (isHold) {
                    CallService.updateCallState(service, isHold = false, isStatusHold = true)

                    CallService.updateControlButton(service, hasActiveCall = true, isHold = false)
                    // Process any pending call
                    service.processPendingCall()
                } else {
                    // Only an active, unheld call with the toggle off clears status hold and
                    // reports no active call to the buttons.
                    CallService.updateCallState(service, isStatusHold = false)
                    CallService.updateControlButton(service, hasActiveCall = false, isHold = false)
                }
            }
        } else {
            CallService.updateCallState(service, isStatusHold = false)
            // When inactive, the toggle and isHold are passed through positionally.
            CallService.updateControlButton(service, isCallDeviceHold, isHold)
        }
    }
}
