package app.calllog

import d0.RemoteUpdater
import kotlinx.coroutines.CoroutineScope

class ValidatedTextSender(
    val remoteUpdater: RemoteUpdater,
    val text: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Sends text through the remote updater.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Blank text is never sent
        if (!text.isBlank()) {
            RemoteUpdater.send(remoteUpdater, text)
        }
    }
}
