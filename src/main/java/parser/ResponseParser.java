package parser;

/**
 * Base of the media player's playback events (app.player2: PlayClicked, PauseClicked,
 * SeekPlayback, PlaybackSpeedChanged); app.player2.PlayerViewModel.onEvent takes it as
 * PlaybackEvent.
 */
public abstract class ResponseParser {
}
