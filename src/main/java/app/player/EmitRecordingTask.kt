package app.player

class EmitRecordingTask(
    private val owner: PlayerViewModel,
    private val request: CallUiState
) {

    /**
     * Throws ClassCastException unless the request is ContentState.
     */
    suspend operator fun invoke() {
        owner.searchQueryState.emit((request as ContentState).content)
    }
}
