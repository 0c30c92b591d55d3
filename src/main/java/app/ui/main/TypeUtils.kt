package app.ui.main

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation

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
            authGraph(navController)
            // The home graph keeps its own back stack; logging out goes back to the sign-in screens.
            composable("home_route") {
                MainNavigation(rememberNavController(), { navController.navigate("auth_route") { popUpTo("home_route") { inclusive = true } } }, hiltViewModel())
            }
        }
        content()
    }
}
