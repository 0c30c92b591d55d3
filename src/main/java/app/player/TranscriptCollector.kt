package app.player

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class TranscriptCollector(
    val flow: Flow<String>,
    val repository: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    /** As the screen creates it, with the (unused) continuation of a fresh coroutine body. */
    constructor(flow: Flow<String>, repository: SnackbarHostState, continuation: Any?) : this(flow, repository)


    override suspend fun invoke(scope: CoroutineScope) {
        // Runs for as long as the flow emits; each message waits for the previous snackbar to
        // finish, since showSnackbar suspends.
        flow.collect { message -> repository.showSnackbar(message) }
    }
}
