// Library-name holder: M2.E_2 is media3's ExoPlayer (androidx.media3.exoplayer, 1.4), as the
// recording players' listener (app.calls2.PlayerListener) holds it, with the members it calls under
// their minified names, each handing on to the real member.
package M2

import androidx.media3.exoplayer.ExoPlayer

typealias E_2 = ExoPlayer

/** Seeks within the current item (command 5, COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM) to [positionMs]. */
@Suppress("UNUSED_PARAMETER")
fun ExoPlayer.v(command: Int, positionMs: Long) = seekTo(positionMs)

/** Player.pause. */
fun ExoPlayer.s() = pause()

/** Player.getDuration, in milliseconds. */
fun ExoPlayer.W(): Long = duration
