package app.player2

/**
 * The media player's states under the names that [PlayerViewModel] gives them (PlaybackState.X);
 * the states are the classes beside it ([PlaybackState] and its subclasses).
 */
interface PlaybackStates {
    /** The length of the media, null until the player knows it. */
    val durationMillis: Long?

    typealias Paused = PlaybackPaused
    typealias Playing = PlaybackPlaying

    companion object {
        val Loading: PlaybackStates get() = PlaybackLoading.loading
    }
}

/**
 * The media player's events under the names that [PlayerViewModel] gives them (PlaybackEvent.X);
 * the events are the classes beside it (parser.ResponseParser and its subclasses).
 */
abstract class PlaybackEvents {
    typealias SeekPlayback = app.player2.SeekPlayback
    internal typealias PlaybackSpeedChanged = app.player2.PlaybackSpeedChanged

    // Read when used: the events' classes initialise this base class before their instances exist.
    companion object {
        val PauseClicked: PlaybackEvents get() = app.player2.PauseClicked.instance
        val PlayClicked: PlaybackEvents get() = app.player2.PlayClicked.instance
    }
}
