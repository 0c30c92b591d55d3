package app.ui.compose

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 13 (app.call.ScreenLambda kind 2, the post-call screen's message action): shows the message
 * it is given in [target], a SnackbarHostState, from [scope]. (A new small file for
 * app.call.ScreenLambda; its other kinds have no caller in the build.)
 */
class SwitchLambda(val kind: Int, val scope: CoroutineScope?, val target: Any?) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        val hostState = target as SnackbarHostState? ?: return
        scope?.launch { hostState.showSnackbar(message.toString()) }
    }
}
