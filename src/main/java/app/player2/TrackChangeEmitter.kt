package app.player2

import androidx.media3.exoplayer.ExoPlayer as Player

/** Emits a [PlaybackEnded] event built from the player's duration. */
class TrackChangeEmitter(
    private val owner: PlayerViewModel,
    private val source: Player
) {
    suspend fun emitTrackChange() {
        // Wraps the player's duration, read now, in PlaybackEnded.
        owner.state.emit(PlaybackEnded(source.duration))
    }
}
