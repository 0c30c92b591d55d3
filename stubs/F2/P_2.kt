// Library-name holder: F2.P_2 is media3's Player.Listener (androidx.media3.common, 1.4) as the
// recording players' listener implements it, under the minified names of the two callbacks it
// overrides (i: onPlaybackStateChanged, d: onPlayerError); F2.L_2 is PlaybackException.
package F2

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

typealias L_2 = PlaybackException

interface P_2 : Player.Listener {
    /** Player.Listener.onPlaybackStateChanged. */
    fun i(playbackState: Int)

    /** Player.Listener.onPlayerError. */
    fun d(error: L_2)

    override fun onPlaybackStateChanged(playbackState: Int) = i(playbackState)

    override fun onPlayerError(error: PlaybackException) = d(error)
}
