/*
 * Emits an ended UI state whose duration is taken from the request's W() result.
 */
package app.player

import M2.W
import app.player.states.EndedState

class EmitCompletedTask(
    private val owner: PlayerViewModel,
    private val request: M2.E_2
) {

    suspend operator fun invoke() {
        EndedState(
            durationMillis = request.W()
        ).let {
            owner.uiState.emit(it)
        }
    }
}
