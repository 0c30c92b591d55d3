package app.media

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The media viewers' top bar (app.calling.live.ScreenLambda kinds 3 and 4): close at the start, then
 * share and download; each of these two shows only when its visible flag is set and acts only when
 * enabled.
 */
object MediaActions {
    private val bar: @Composable (Modifier?, () -> Unit, () -> Unit, () -> Unit, Boolean, Boolean, Boolean, Boolean) -> Unit =
        { modifier, onDownload, onShare, onClose, downloadEnabled, showDownload, shareEnabled, showShare ->
            Row((modifier ?: Modifier).fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClose) { Icon(Icons.Filled.Close, "Close", tint = Color.White) }
                Spacer(Modifier.weight(1f))
                if (showShare) {
                    IconButton(onShare, enabled = shareEnabled) { Icon(Icons.Filled.Share, "Share", tint = Color.White) }
                }
                if (showDownload) {
                    IconButton(onDownload, enabled = downloadEnabled) { Icon(Icons.Filled.Download, "Download", tint = Color.White) }
                }
            }
        }

    /** ActionButtons(modifier, onDownload, onShare, onClose, downloadEnabled, showDownload, shareEnabled, showShare), with the caller's composer. */
    // The composable lambda runs through its own interface: a cast to Function10 fails (the runtime
    // counts it an eight-argument function).
    @JvmStatic
    fun ActionButtons(changed: Int, composer: Composer, modifier: Modifier?, onDownload: () -> Unit, onShare: () -> Unit, onClose: () -> Unit,
        downloadEnabled: Boolean, showDownload: Boolean, shareEnabled: Boolean, showShare: Boolean) {
        (bar as androidx.compose.runtime.internal.ComposableLambda).invoke(
            modifier, onDownload, onShare, onClose, downloadEnabled, showDownload, shareEnabled, showShare, composer, changed
        )
    }
}
