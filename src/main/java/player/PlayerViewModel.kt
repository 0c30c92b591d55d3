package player

/** The transcript screen's player view model, as the recording players' listener names it. */
typealias PlayerViewModel = app.player.PlayerViewModel
