package app.account

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.login.LoginViewModel
import app.screens.ScreenLambda

/** The login navigation graph: the login form ("login_home") and "forgot_password". */
fun NavGraphBuilder.loginGraph(
    viewModel: LoginViewModel,
    loginMode: LoginMode,
    onResult: (Any) -> Unit,
    navController: NavHostController,
) {
    ScreenLambda(viewModel, loginMode, onResult, navController, 1).invoke(this)
}
