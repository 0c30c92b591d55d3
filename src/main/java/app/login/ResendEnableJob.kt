/*
 * Turns resend on after a 100 ms delay, but only when the view model was not restored.
 */
package app.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resendEnableJob(vm: LoginViewModel, resendEnabled: MutableState<Boolean>) {
    if (!vm.isRestored) {
        delay(100)
        resendEnabled.value = true
    }
}
