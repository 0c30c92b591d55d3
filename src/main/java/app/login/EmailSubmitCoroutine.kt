/*
 * Checks the entered email, then asks the repository for the account's status and sets loginState
 * to SSO login, password login or an error. The fetched status is kept in pendingLogin for the
 * later password step.
 */
package app.login

import android.util.Patterns

internal suspend fun LoginViewModel.submitEmail() {
    loginState.value = LoadingState(LoginIdle.INSTANCE)

    // Blank or malformed input stops here, before any repository call.
    if (emailState.value.isBlank() ||
        !Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()
    ) {
        loginState.value = ErrorState("Please enter a valid email")
        return
    }

    repository
        .checkAccountStatus(emailState.value)
        .onSuccess { status ->
            pendingLogin = status

            loginState.value =
                if (status.isSsoEnabled) {
                    LoginWithSsoState(
                        status.isSecondaryLoginOptionAllowed,
                        status.redirectUrl,
                    )
                } else {
                    LoginWithPasswordState(false)
                }
        }.onFailure {
            loginState.value = ErrorState("A network error has occured.")
        }
}
