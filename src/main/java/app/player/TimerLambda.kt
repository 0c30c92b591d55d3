/*
 * Publishes the player's position to positionState every 100 ms while playing, then -1 once the
 * state leaves playing.
 */
package app.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class TimerLambda(
    private val viewModel: PlayerViewModel,
) {
    suspend fun tick() {
        while (viewModel.uiState.value is PlayingState) {
            // The player is read on Main while the loop and its delay stay on IO.
            val position = withContext(Dispatchers.Main) { viewModel.player.currentPosition() }
            viewModel.positionState.emit(position)
            delay(100L)
        }
        viewModel.positionState.emit(-1L)
    }
}
