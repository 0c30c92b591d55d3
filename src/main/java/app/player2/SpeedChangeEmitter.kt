package app.player2

import app.playback.Player

/** Emits a [SpeedUpdate] built from the player's current state to collectors. */
class SpeedChangeEmitter(
    private val owner: PlayerViewModel,
    private val source: Player
) {
    suspend fun emitSpeed() {
        // Builds the update from the player's state at emit time, not construction.
        owner.state.emit(SpeedUpdate(source.currentState()))
    }
}
