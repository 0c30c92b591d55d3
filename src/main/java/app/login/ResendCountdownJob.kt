/*
 * Runs the resend countdown. It disables resend and then ticks once a second down from 120. At
 * zero it stops, re-enables resend and resets the count.
 */
package app.login

import kotlinx.coroutines.delay

internal suspend fun resendCountdownJob(vm: VerificationViewModel) {
    vm.resendEnabled.value = false
    vm.resendSecondsLeft.intValue = 120
    vm.timerRunning.value = true
    while (vm.timerRunning.value) {
        delay(1000)
        vm.resendSecondsLeft.intValue--
        if (vm.resendSecondsLeft.intValue == 0) {
            vm.timerRunning.value = false
            vm.resendEnabled.value = true
            vm.resendSecondsLeft.intValue = 120
        }
    }
}
