package app.player2

/** Emits an event without payload. */
class ResetEventEmitter(
    private val owner: PlayerViewModel
) {
    suspend fun emitReset() {
        // Emits the shared PlaybackError.error instance, which carries no payload.
        owner.state.emit(PlaybackError.error)
    }
}
