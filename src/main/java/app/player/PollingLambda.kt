/*
 * While uiState is PlayingState, copies the player's position into it once a second, and stops as
 * soon as another writer has changed the state.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

internal class PollingLambda(
    private val viewModel: PlayerViewModel,
) {
    suspend fun poll() {
        while (viewModel.uiState.value is PlayingState) {
            val position = withContext(Dispatchers.Main) { viewModel.player.currentPosition() }
            val current = viewModel.uiState.value as? PlayingState ?: return
            // The write fails if a pause or seek emitted a new state after the read, so a stale
            // position never overwrites it; the loop then ends.
            if (!viewModel.uiState.compareAndSet(current, PlayingState(position, current.evtId))) return
            delay(1.seconds)
        }
    }
}
