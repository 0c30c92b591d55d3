package app.player2

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.calllog.ui.UntypedValueDecoder
import app.media.RouteBuilder
import app.ui.compose3.CallNotificationsKt.showToast

/**
 * Handles completion of a DownloadManager job and, if requested, hands the downloaded
 * file on once it is available.
 */
class DownloadCompleteReceiver(
    private val context: Context,
    private val imageUri: MutableState<Uri?>,
    private val launchedFromMessage: MutableState<Boolean>,
    private val isDownloading: MutableState<Boolean>,
    private val action: Int
) : BroadcastReceiver() {

    /**
     * The member context is used throughout rather than the context passed to onReceive.
     */
    override fun onReceive(context2: Context?, intent: Intent?) {
        // Resolve the download id to the URI of the downloaded file
        intent?.extras?.let { bundle ->
            val id = bundle.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Returns null when the id is unknown or the download did not succeed; that null is
            // still written to imageUri and reaches the toast branch below.
            val uri = dm.getUriForDownloadedFile(id)
            imageUri.value = uri
        }

        // The follow-up action runs only once per request, because the flag is cleared after
        // handling.
        if (launchedFromMessage.value) {
            when {
                imageUri.value != null -> {
                    // Action 0 shares the file as an image; any other value as a video.
                    when (action) {
                        0 -> UntypedValueDecoder.shareImage(context, imageUri.value!!)
                        else -> RouteBuilder.shareVideo(context, imageUri.value!!)
                    }
                }
                else -> showToast(context, "Something went wrong")
            }
            // Clearing the flag stops a later broadcast from repeating the share or open.
            launchedFromMessage.value = false
        }

        // Mark download as finished
        isDownloading.value = false
    }
}
