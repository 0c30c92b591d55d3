/*
 * Sends a token login through the repository. It sets loginState to success, the server's message,
 * or a network error.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun LoginViewModel.loginRequest(
    email: String,
    password: String?,
) {
    repository
        .loginWithToken(emailState.value, email, password)
        .onSuccess { auth ->
            if (auth.isSuccessful) {
                loginState.value =
                    SuccessState(auth.isTwoFARequired, auth.twoFADetails)
                // Tracking runs in its own IO coroutine, so this function returns without waiting
                // for it.
                viewModelScope.launch(Dispatchers.IO) {
                    trackLoginAnalytics()
                }
            } else {
                loginState.value = ErrorState(auth.message)
            }
        }.onFailure {
            loginState.value = ErrorState("A network error has occured.")
        }
}
