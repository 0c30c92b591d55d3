/*
 * Marks playback as playing at newMs, then starts the position poll and timer, which run only in
 * that state.
 */
package app.player

internal class SeekLambda(
    private val viewModel: PlayerViewModel,
    private val newMs: Long,
    private val evtId: Long,
) {
    suspend fun seek() {
        viewModel.uiState.emit(PlayingState(newMs, evtId))
        viewModel.startPlaybackPolling()
        viewModel.startTimer()
    }
}
