package app.player2

import app.parsing.ResponseParser

/** Event carrying the new playback speed. */
internal data class PlaybackSpeedChanged(
    val speed: PlaybackSpeed
) : ResponseParser()
