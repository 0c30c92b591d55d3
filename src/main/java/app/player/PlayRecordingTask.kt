/*
 * Reports a playback failure, then switches the UI to the disabled state.
 */
package app.player

import app.player.states.DisabledState
import app.player.states.report

class PlayRecordingTask(private val owner: PlayerViewModel) {

    suspend operator fun invoke() {
        owner.pusher.report("Failed to play recording")
        owner.uiState.emit(DisabledState)
    }
}
