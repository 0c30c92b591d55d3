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
