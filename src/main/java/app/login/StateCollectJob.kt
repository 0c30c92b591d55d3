/*
 * Collects the login view model's UI events with a LoginStateCollector built from the screen's
 * states and result callback. Because collectLatest is used, handling of an event is cancelled
 * when a newer one arrives.
 */
package app.login

import androidx.compose.runtime.MutableState
import app.screens.ViewModelAction as LoginMode
import kotlinx.coroutines.flow.collectLatest

internal suspend fun stateCollectJob(
    vm: LoginViewModel,
    isUserEmail: Boolean,
    loginMode: LoginMode,
    infoId: MutableState<*>,
    phoneNumber: MutableState<*>,
    resendSecondsLeft: MutableState<*>,
    loginError: MutableState<*>,
    onResult: (Any) -> Unit,
    ) {
    vm.uiEvents.collectLatest(
        LoginStateCollector(loginMode, null, vm, infoId, phoneNumber, resendSecondsLeft, loginError, onResult, isUserEmail) as suspend (LoginState) -> Unit
    )
}
