// The recording player's seek bar (app/ui/util/ListUtils.kt PlayerRow): the played fraction
// [progress] (0..1); a drag hands the new fraction to [onSeek].
package common

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlaybackSlider(progress: Float, onSeek: (Float) -> Unit, modifier: Modifier, enabled: Boolean, colors: SliderColors?) {
    Slider(
        value = progress.coerceIn(0f, 1f),
        onValueChange = onSeek,
        modifier = modifier,
        enabled = enabled,
        colors = colors ?: SliderDefaults.colors(),
    )
}
