/*
 * Adapters that turn player UI input into PlayerViewModel events. PlaybackSpeed values become
 * PlaybackSpeedChanged and Float values become SeekPlayback, each passed to onEvent unchanged.
 */
package app.callbacks

import app.player2.PlaybackSpeed
import app.player2.PlaybackSpeedChanged
import app.player2.PlayerViewModel
import app.player2.SeekPlayback

class PlaybackSpeedSetter(
    private val playerViewModel: PlayerViewModel
) : (PlaybackSpeed) -> Unit {

    override fun invoke(playbackSpeed: PlaybackSpeed) {
        playerViewModel.onEvent(
            PlaybackSpeedChanged(playbackSpeed)
        )
    }
}

class OnSeekChanged(
    private val playerViewModel: PlayerViewModel
) : (Float) -> Unit {

    /**
     * The value, the slider's fraction of the duration, is passed on in a SeekPlayback event.
     */
    override fun invoke(seconds: Float) {
        playerViewModel.onEvent(SeekPlayback(seconds))
    }
}

class OnPlayPauseChanged(
    private val playerViewModel: PlayerViewModel
) : (PlaybackSpeed) -> Unit {

    /**
     * Sends the same PlaybackSpeedChanged event as PlaybackSpeedSetter; no play or pause state is
     * read or toggled here.
     */
    override fun invoke(playbackSpeed: PlaybackSpeed) {
        playerViewModel.onEvent(
            PlaybackSpeedChanged(playbackSpeed)
        )
    }
}

class OnSeekChangedSpeed(
    private val playerViewModel: PlayerViewModel
) : (Float) -> Unit {

    /**
     * Identical forwarding to OnSeekChanged.
     */
    override fun invoke(seconds: Float) {
        playerViewModel.onEvent(SeekPlayback(seconds))
    }
}
