package app.player2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/**
 * The video player's play button content (RouteBuilder.AudioPlayerControls), animated on whether
 * the player is loading: a spinner while loading, otherwise pause while playing and play else.
 */
class PlayButtonContent(private val state: PlaybackState) : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    private val body: @Composable AnimatedContentScope.(Boolean) -> Unit = { content(it) }

    // The composable lambda runs through its own interface: a cast to Function4 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(scope: AnimatedContentScope, loading: Boolean, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, loading, composer, changed)
    }

    @Composable
    private fun content(loading: Boolean) {
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.size(16.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            val icon = if (state is PlaybackPlaying) R.drawable.ic_pause else R.drawable.ic_play
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.White)
        }
    }
}
