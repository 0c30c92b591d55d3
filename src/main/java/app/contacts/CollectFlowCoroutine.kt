package app.contacts

import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.CoroutineScope


// Shows every message sent on the host's event channel (ContactMessage) as a snackbar.
class CollectFlowCoroutine(
    val host: ContactViewModel,
    val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Iterating the channel leaves it open when the loop ends or fails, and showSnackbar suspends
        // until each message is dismissed, so messages are shown one at a time.
        for (next in host.events) {
            if (next is ContactMessage && next.message != null) snackbarHostState.showSnackbar(next.message)
        }
    }
}
