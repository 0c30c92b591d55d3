// The login screens' own classes under the minified names that app/ui/util2/TypeUtils.kt (the
// login form: LoginScreen, LoginContent, PasswordField, SocialLoginButton, EmailEntryContent)
// gives them. Each name stands for the app class of that job.
package Tb

import androidx.compose.runtime.MutableState
import app.login.AuthComposableSingletons
import app.login.LoginState
import kotlinx.coroutines.flow.StateFlow

/** The login screens' view model. */
typealias Z = app.login.LoginViewModel

/** The login form's state collector (the form's LaunchedEffect). */
typealias F_2 = app.login.LoginStateCollector

/** Login states the form tells apart: loading, failed, asking for the password. */
typealias K_2 = app.login.LoadingState
typealias J_2 = app.login.ErrorState
typealias L_2 = app.login.LoginWithPasswordState

/** The forgot-password form's states: any, sending, failed, sent. */
typealias g0_2 = app.login.AuthUiEvent
typealias e0_2 = app.login.ForgotPasswordLoading
typealias d0_2 = app.login.ForgotPasswordFailed
typealias f0_2 = app.login.ForgotPasswordSent

/** SocialLoginButton's restart lambda. */
typealias t_2 = app.login.AuthButtonContent

/** The slide offsets of the form's password and secondary sections, at the screen's density. */
fun v_2(density: androidx.compose.ui.unit.Density, kind: Int) = app.login.OffsetLambda(units.ScreenDensity(density), kind)

/** The email field's keyboard action (kind 0: submit) and value change (kind 1). */
typealias r_2 = app.login.InputEventHandler

/** The main button's first label: continue with the email. */
object e_2 {
    @JvmField val b = app.login.OtpTitleRes.INSTANCE
}

/** The secondary option's first label: log in with the password. */
object f_2 {
    @JvmField val b = app.login.OtpMessageRes.INSTANCE
}

/** The auth screens' composable singletons in their declaration order. */
object c_2 {
    @JvmField val a = AuthComposableSingletons.titleContent
    @JvmField val b = AuthComposableSingletons.iconContent
    @JvmField val c = AuthComposableSingletons.textButtonContent
    @JvmField val d = AuthComposableSingletons.subtitleContent
    @JvmField val e = AuthComposableSingletons.secondTitleContent
}

/** Whether the view model came back from saved state (the form then skips the logo intro). */
val Z.c: Boolean get() = isRestored

/** The login form's state. */
val Z.g: StateFlow<LoginState> get() = uiEvents

/** The email field's value. */
val Z.j: MutableState<String> get() = emailState
