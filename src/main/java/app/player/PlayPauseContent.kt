package app.player

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class PlayPauseContent {
    @Composable
    fun AnimatedContentScope.content(needsPlay: Boolean) {
        // One base modifier is shared so both icons get identical sizing.
        val mod = Modifier
        if (needsPlay) {
            Icon(painter = painterResource(R.drawable.Play), contentDescription = null, modifier = mod.size(24.dp))
        } else {
            Icon(painter = painterResource(R.drawable.Pause), contentDescription = null, modifier = mod.size(24.dp))
        }
    }
}
