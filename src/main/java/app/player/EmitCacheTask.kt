/*
 * Emits a paused UI state built from the stored timestamp and the playing config's durationMillis4
 * value.
 */
package app.player

class EmitCacheTask(
    private val owner: PlayerViewModel,
    private val timestamp: Long,
    private val config: PlayingState
) {

    suspend operator fun invoke() {
        PausedState(
            timestamp,
            config.durationMillis4
        ).let {
            owner.uiState.emit(it)
        }
    }
}
