package app.player

class EmitRecordingTask(
    private val owner: PlayerViewModel,
    private val request: PlayerEvent
) {

    /**
     * Throws ClassCastException unless the request is PlayerSourceChanged.
     */
    suspend operator fun invoke() {
        owner.searchQueryState.emit((request as PlayerSourceChanged).query)
    }
}
