/*
 * Renders the login form for the "login_home" destination. invoke ignores the scope and entry,
 * passes the view model and both handlers to TypeUtils.LoginContent, and supplies a lambda that
 * navigates to "forgot_password".
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.auth.AuthViewModel
import app.ui.util2.TypeUtils

/**
 * The "login_home" destination's content: the login form, whose forgot-password link opens
 * "forgot_password".
 */
class LoginHomeContent(
    private val viewModel: AuthViewModel,
    private val signInHandler: LoginScreenState,
    private val navigateTo2FAScreen: Function1<*, *>,
    private val navController: NavHostController,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        TypeUtils.LoginContent(viewModel, false, signInHandler, navigateTo2FAScreen,
            { navController.navigate("forgot_password") }, composer as Composer, 0)
        // Function4's invoke must return a value, so Unit is returned.
        return Unit
    }
}
