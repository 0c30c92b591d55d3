package app.login

import uievents.ForgotPasswordScreenEvent

/** The email field changed. */
data class OnEmailUpdate(val email: String) : ForgotPasswordScreenEvent()

/** The password field changed. */
data class OnPasswordUpdate(val password: String) : ForgotPasswordScreenEvent()

/**
 * The login form's secondary option was clicked while the main button offered [step] (SSO or
 * password): the form switches to the other login.
 */
data class LoginStepEvent(val step: StringRes) : ForgotPasswordScreenEvent()

/**
 * The SSO provider sent the browser back to the app's link (voiceapp://app/sso) with the account's
 * [email] and a one-time [key], with which the login screen signs in (LoginRequestCoroutine).
 */
data class SsoRedirectEvent(val email: String, val key: String) : ForgotPasswordScreenEvent()

/** The forgot-password screen asks for a reset link for [email]. */
data class ForgotPasswordClicked(val email: String) : ForgotPasswordScreenEvent()

/** The forgot-password screen's states, read by its form: idle, sending, sent, failed. */
object ForgotPasswordIdle : AuthUiEvent()

object ForgotPasswordLoading : AuthUiEvent()

data class ForgotPasswordSent(val message: String) : AuthUiEvent()

data class ForgotPasswordFailed(val message: String) : AuthUiEvent()
