package app.player2

/** Emits an event describing the current playback position plus the track's total duration. */
class PositionEventEmitter(
    private val owner: PlayerViewModel,
    private val positionMs: Long,
    private val track: PlaybackPlaying
) {
    /**
     * Position is fixed at construction; only the duration is read from the track when this emits.
     */
    suspend fun emitPosition() {
        owner.state.emit(
            PlaybackPaused(
                positionMs,
                track.totalDurationMillis
            )
        )
    }
}
