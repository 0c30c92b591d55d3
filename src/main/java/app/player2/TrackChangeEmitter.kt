package app.player2

import app.playback.Player

/** Emits a [PlaybackEnded] event built from the player's current state. */
class TrackChangeEmitter(
    private val owner: PlayerViewModel,
    private val source: Player
) {
    suspend fun emitTrackChange() {
        // Wraps a snapshot of the player's current state in PlaybackEnded.
        owner.state.emit(PlaybackEnded(source.currentState()))
    }
}
