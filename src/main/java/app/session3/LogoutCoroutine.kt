package app.session3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun SessionViewModel.logoutCoroutine(
        onFailure: () -> Unit,
        onNavigateToLogin: () -> Unit
    ) {
        // Logout goes ahead only when the status check succeeds and reports success
        val checkLoginResult = repository.checkLoginStatus()
        // isSuccess and isFailure exclude each other, so exactly one branch below runs.
        if (checkLoginResult.isSuccess) {
            if (!checkLoginResult.getOrThrow().isSuccessful) {
                onFailure()
            } else {
                // Session refresh then device registration finish before navigation; a throw skips
                // navigation and the reset below.
                repository.refreshSession()

                repository.registerDevice()

                // Navigation is posted to the main dispatcher in a scope separate from
                // viewModelScope.
                CoroutineScope(Dispatchers.Main).launch {
                    onNavigateToLogin()
                }
            }
        }
        if (checkLoginResult.isFailure) {
            onFailure()
        }

        // Clear the progress message
        errorMessage.value = null
    }

/**
 * A logout callback: kind 2 (the failure) first clears the "Logging out" message, as
 * [SessionViewModel.handleAction] does when unregistering fails; the other kind hands on at once.
 */
class LogoutLambda(private val viewModel: SessionViewModel, private val callback: () -> Unit, private val kind: Int) : () -> Unit {
    constructor(callback: () -> Unit, viewModel: SessionViewModel) : this(viewModel, callback, 0)

    override fun invoke() {
        if (kind == 2) viewModel.errorMessage.value = null
        callback()
    }
}

/** [logoutCoroutine] in the coroutine form DropdownMenuLambda launches (the continuation is unused). */
class LogoutCoroutine(
    private val viewModel: SessionViewModel,
    private val onFailure: () -> Unit,
    private val onNavigateToLogin: () -> Unit,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.logoutCoroutine(onFailure, onNavigateToLogin)
}
