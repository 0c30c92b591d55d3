package app.common

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.auth.AuthViewModel
import app.login.ForgotPasswordClicked
import app.login.ForgotPasswordEmailChangedEvent
import app.login.GoFromForgotPasswordToLoginEvent
import app.ui.util2.TypeUtils

/**
 * The "forgot_password" destination's content (the login graph builds it as kind 3): the
 * forgot-password form over the view model's request state. An edit of the email clears that
 * state, the button sends the request, and back returns to "login_home".
 */
class ForgotPasswordContent(
    private val kind: Int,
    private val viewModel: AuthViewModel,
    private val navController: NavHostController,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val state = i0.F_2.p(viewModel.uiState, composer as Composer)
        TypeUtils.EmailEntryContent(state.value,
            { email: Any? -> viewModel.handleAction(ForgotPasswordClicked(email as String)) },
            { viewModel.handleAction(ForgotPasswordEmailChangedEvent.INSTANCE) },
            {
                viewModel.handleAction(GoFromForgotPasswordToLoginEvent.INSTANCE)
                navController.popBackStack()
            }, composer, 0)
        return Unit
    }
}
