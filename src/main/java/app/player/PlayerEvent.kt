package app.player

/**
 * What the transcription screen sends its view model (PlayerViewModel.onEvent): the search query
 * and moves between matches, the player's buttons and speed menu, seeks from the slider or a
 * clicked word (a PlayerPosition), and the screen leaving the foreground.
 */
sealed interface PlayerEvent {
    data class QueryChanged(val query: String) : PlayerEvent

    object NextResult : PlayerEvent

    object PreviousResult : PlayerEvent

    object Play : PlayerEvent

    object Pause : PlayerEvent

    object SkipForward : PlayerEvent

    object SkipBack : PlayerEvent

    data class SpeedSelected(val speed: PlaybackSpeed) : PlayerEvent

    data class Seek(val position: PlayerPosition) : PlayerEvent
}
