package app.ui.main

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * The program's top-level navigation, which MainContent draws under the theme and its prompts:
 * "auth_route" (sign-in) first, and "home_route" once signed in. MainContent's [content] (the
 * theme and the prompts) is drawn over it.
 */
object TypeUtils {
    @JvmStatic
    @Composable
    fun h(content: @Composable () -> Unit) {
        val navController = rememberNavController()
        NavHost(navController = navController, startDestination = "auth_route") {
            // The sign-in screens (app/login, VerificationScreenContent.kt) and the home graph
            // (app/call/AppNavGraph.kt) are not in the build yet.
            composable("auth_route") {}
            composable("home_route") {}
        }
        content()
    }
}
