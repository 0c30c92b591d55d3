/*
 * Emits a PlayingState with the given position and duration, then launches a loop on
 * Dispatchers.IO. Once a second, the loop reads the player position on the main thread and emits a
 * new PlayingState, keeping the duration from viewModel.state. emit() returns as soon as the loop
 * is launched.
 */
package app.calls2

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SeekEmitter(
    val viewModel: CallDetailsViewModel,
    val position: Long,
    val duration: Long
) {

    suspend fun emit() {
        viewModel.callState.emit(CallDetailsState.PlayingState(position, duration))
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            // This check runs before the first poll, so a state change made after the initial emit
            // stops the loop at once.
            if (viewModel.callState.value !is CallDetailsState.PlayingState) return@launch
            while (true) {
                val playerPos = withContext(Dispatchers.Main) {
                    viewModel.currentPosition()
                }
                val state = viewModel.state.value
                val playingState = state as? CallDetailsState.PlayingState ?: break
                viewModel.callState.emit(
                    CallDetailsState.PlayingState(playerPos, playingState.durationMillis)
                )
                delay(1.seconds)
                // The loop also ends when state stops holding PlayingState, which is checked at
                // the cast above.
                if (viewModel.callState.value !is CallDetailsState.PlayingState) break
            }
        }
    }
}
