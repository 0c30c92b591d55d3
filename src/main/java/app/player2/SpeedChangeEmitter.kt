package app.player2

import androidx.media3.exoplayer.ExoPlayer as Player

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
