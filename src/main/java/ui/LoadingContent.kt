package ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.player.DisabledState
import app.player.PlaybackProgress
import common.PlaybackSlider

/**
 * The transcription player's progress row (kind 5), swapped on whether the recording is loading: a
 * running progress bar while it loads, else the seek bar at the played fraction, whose drags hand
 * the new fraction to [onSeek].
 */
class LoadingContent(private val kind: Int, private val playerState: PlaybackProgress, private val onSeek: Function1<Any?, Unit>) :
    Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    private val body: @Composable (Boolean) -> Unit = { loading -> Content(loading) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, loading: Boolean, composer: Composer, changed: Int) =
        (body as kotlin.jvm.functions.Function3<Boolean, Composer, Int, Unit>).invoke(loading, composer, 0)

    @Composable
    private fun Content(loading: Boolean) {
        if (loading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            PlaybackSlider(playerState.progress, { onSeek(it) }, Modifier.fillMaxWidth(), playerState !is DisabledState, null)
        }
    }
}
