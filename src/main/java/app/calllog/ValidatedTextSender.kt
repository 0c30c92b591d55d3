package app.calllog

import androidx.compose.material3.SnackbarHostState as RemoteUpdater
import kotlinx.coroutines.CoroutineScope

class ValidatedTextSender(
    val remoteUpdater: RemoteUpdater,
    val text: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Shows text in the snackbar host; returns once the snackbar is dismissed.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Blank text is never sent
        if (!text.isBlank()) {
            remoteUpdater.showSnackbar(text)
        }
    }
}
