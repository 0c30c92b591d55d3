/*
 * Submits the password with the entered email and sets loginState to success, the returned
 * message, or a network error. After a success it launches analytics tracking.
 */
package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun LoginViewModel.loginWithPassword() {
    // While loading, the password form stays as the fallback. Its flag comes from the status saved
    // by submitEmail and is false when none was saved.
    loginState.value =
        LoadingState(
            LoginWithPasswordState(pendingLogin?.isSecondaryLoginOptionAllowed == true),
        )

    if (passwordState.value.isBlank()) {
        loginState.value = ErrorState("Please enter a password")
        return
    }

    repository
        .loginWithPassword(emailState.value, passwordState.value)
        .onSuccess { auth ->
            if (auth.isSuccessful) {
                loginState.value =
                    SuccessState(auth.isTwoFARequired, auth.twoFADetails)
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
