package parser;

/**
 * Base of the media player's playback events (app.player2: PlayClicked, PauseClicked,
 * SeekPlayback, PlaybackSpeedChanged), which app.player2.PlayerViewModel.onEvent takes as
 * PlaybackEvent (app.player2.PlaybackEvents).
 */
public abstract class ResponseParser extends app.player2.PlaybackEvents {
}
