package app.profile

import app.ui.MessageHost
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows [message] in the screen's snackbar host; launched from the screen's coroutine scope. */
class ShowErrorMessage(
    private val host: MessageHost,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(message)
    }
}
