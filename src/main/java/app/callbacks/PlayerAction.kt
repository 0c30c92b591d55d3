package app.callbacks

import app.player2.PlaybackEvents
import app.player2.PlayerViewModel

/** The media player's play (kinds 0 and 2) and pause (kinds 1 and 3) buttons. */
class PlayerAction(private val playerViewModel: PlayerViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        playerViewModel.onEvent(if (kind % 2 == 0) PlaybackEvents.PlayClicked else PlaybackEvents.PauseClicked)
    }
}
