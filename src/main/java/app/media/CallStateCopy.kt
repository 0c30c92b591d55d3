package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.messages.ChatViewModel

/**
 * A group conversation (app.callbacks.NavRouteContent kind 3): DeviceInfo.ChatNavigationScreen with
 * the caller's composer and flags, held as a composable lambda (the runtime's ComposableLambda) that
 * hands them on; [onInfo] opens the group's details, a null view model is the destination's own.
 */
@Suppress("UNCHECKED_CAST")
object CallStateCopy {
    @JvmStatic
    fun show(navController: NavHostController, onInfo: () -> Any?, viewModel: ChatViewModel?, composer: Composer, changed: Int) {
        (chat as ComposableLambda).invoke(navController, onInfo, viewModel, composer, changed)
    }

    private val chat: @Composable (NavHostController, () -> Any?, ChatViewModel?) -> Unit =
        { navController, onInfo, viewModel -> DeviceInfo.ChatNavigationScreen(navController, onInfo as () -> Unit, viewModel ?: hiltViewModel()) }
}
