/*
 * Emits a ready UI state whose duration is taken from the request's W() result.
 */
package app.player

import M2.W
import app.player.states.ReadyState

class EmitStartTask(
    private val owner: PlayerViewModel,
    private val request: M2.E_2
) {

    suspend operator fun invoke() {
        ReadyState(
            durationMillis = request.W()
        ).let {
            owner.uiState.emit(it)
        }
    }
}
