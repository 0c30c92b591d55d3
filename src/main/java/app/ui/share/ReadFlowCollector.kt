/*
 * Suspend effect that collects the holder's playing-state flow with collectLatest, so a new value
 * cancels handling of the previous one.
 */
package app.ui.share

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ReadFlowCollector(val holder: ShareStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.shareFile.getPlayingState()
            .collectLatest(PlayingStateHandler(holder, null))
    }
}
