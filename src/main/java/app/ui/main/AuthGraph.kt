package app.ui.main

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.callbacks.NavigationUrl
import app.screens.ViewModelAction
import app.ui.util2.TypeUtils as LoginScreens

/**
 * The sign-in destination of the top-level navigation (TypeUtils.h): "auth_route" draws the login
 * screen, whose view model comes from the activity's view-model factory. Signing in goes to
 * "home_route" and leaves "auth_route" (ViewModelAction 12); a login that needs a second factor
 * goes to "verify_2fa_route" with its token, email and phone (NavigationUrl).
 */
fun NavGraphBuilder.authGraph(navController: NavHostController) {
    composable("auth_route") {
        LoginScreens.LoginScreen(ViewModelAction(navController, 12), NavigationUrl(navController), null, currentComposer, 0)
    }
}
