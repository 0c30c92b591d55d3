// Library-name holder: media3's ExoPlayer members that app.player's view model and tasks call in
// another form (the recording player FeatureServiceProvider hands in is a real ExoPlayer).
package app.player

import androidx.media3.exoplayer.ExoPlayer

/** ExoPlayer.getCurrentPosition, the playback position in milliseconds. */
internal fun ExoPlayer.currentPosition(): Long = currentPosition

/** ExoPlayer.stop: the view model stops the player when it is cleared. */
internal fun ExoPlayer.close() = stop()
