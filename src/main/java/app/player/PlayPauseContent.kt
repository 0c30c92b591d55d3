package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvezo.justcall.R

/** The player's play/pause button content, animated on whether playback needs starting. */
internal class PlayPauseContent private constructor() : Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    private val body: @Composable AnimatedContentScope.(Boolean) -> Unit = { content(it) }

    // The composable lambda runs through its own interface: a cast to Function4 fails (the runtime
    // counts it a two-argument function).
    override fun invoke(scope: AnimatedContentScope, needsPlay: Boolean, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, needsPlay, composer, changed)
    }

    @Composable
    fun AnimatedContentScope.content(needsPlay: Boolean) {
        // One base modifier is shared so both icons get identical sizing.
        val mod = Modifier
        if (needsPlay) {
            Icon(painter = painterResource(R.drawable.ic_play), contentDescription = null, modifier = mod.size(24.dp))
        } else {
            Icon(painter = painterResource(R.drawable.ic_pause), contentDescription = null, modifier = mod.size(24.dp))
        }
    }

    companion object {
        @JvmField val INSTANCE = PlayPauseContent()
    }
}
