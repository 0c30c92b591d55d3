package player2

/** The media player view model, as the recording players' listener names it. */
typealias PlayerViewModel = app.player2.PlayerViewModel
