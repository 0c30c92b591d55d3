/*
 * Holds the progress row shown while a video downloads for sharing, kept as one lambda so that
 * every use shares the same instance.
 */
package playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** The video player's composable singletons: loadingDialogContent, the dialog shown while the video downloads to be shared. */
object PlaybackComposables {
    private val loading: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator()
            Text("Downloading...")
        }
    }

    /**
     * Exposes the composable lambda as a plain two-argument function, so callers can invoke it
     * directly with a Composer and its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val loadingDialogContent: Function2<Composer, Int, Unit> = loading as Function2<Composer, Int, Unit>
}
