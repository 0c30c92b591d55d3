package app.ui.main

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.util.MainNavigation
import com.obvezo.justcall.ui.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The program's top-level navigation, which MainContent draws under the theme and its prompts:
 * "auth_route" (sign-in) first, and "home_route" once signed in (at once for a user still signed
 * in). MainContent's [content] (the theme and the prompts) is drawn over it.
 */
object TypeUtils {
    @JvmStatic
    @Composable
    fun h(content: @Composable () -> Unit) {
        val navController = rememberNavController()
        // A signed-in user (the activity's injected settings hold a hash) starts at home.
        val activity = LocalContext.current as? MainActivity
        val signedIn = remember { activity != null && runBlocking { activity.appState.accessTokenFlow.first() }.isNotBlank() }
        NavHost(navController = navController, startDestination = if (signedIn) "home_route" else "auth_route") {
            authGraph(navController)
            // The home graph keeps its own back stack; logging out goes back to the sign-in screens.
            composable("home_route") {
                // Logging out forgets the link the app was opened with, so the next sign-in opens home, not that link again.
                MainNavigation(rememberNavController(), {
                    activity?.intent = Intent(activity, MainActivity::class.java)
                    navController.navigate("auth_route") { popUpTo("home_route") { inclusive = true } }
                }, hiltViewModel())
            }
        }
        content()
    }
}
