package app.player2

import parser.ResponseParser

/** Event carrying the new playback speed. */
internal data class PlaybackSpeedChanged(
    val speed: PlaybackSpeed
) : ResponseParser()
