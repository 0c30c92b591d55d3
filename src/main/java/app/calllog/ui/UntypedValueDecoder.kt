package app.calllog.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Hands a downloaded image on to other apps: to share it, or to open it in a viewer; and a date as
 * the date pickers hold it.
 */
object UntypedValueDecoder {
    /**
     * The mms_image_viewer destination (app.callbacks.NavRouteContent kinds 6 and 14): [ImageViewer]
     * with the caller's composer and flags, held as a composable lambda (the runtime's
     * ComposableLambda) that hands them on.
     */
    fun show(url: String?, onClose: () -> Any?, composer: Composer, changed: Int) {
        (imageViewer as ComposableLambda).invoke(url, onClose, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private val imageViewer: @Composable (String?, () -> Any?) -> Unit = { url, onClose -> ImageViewer(url, onClose as () -> Unit) }

    /** The image at [url] over the whole screen, with a close button. */
    @Composable
    fun ImageViewer(url: String?, onClose: () -> Unit) {
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            IconButton(onClose, Modifier.align(Alignment.TopStart)) {
                Icon(Icons.Filled.Close, "Close", tint = Color.White)
            }
        }
    }

    @JvmStatic
    fun shareImage(context: Context, uri: Uri) {
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun openImage(context: Context, uri: Uri) {
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(view)
    }

    /** The date's start in UTC, in epoch milliseconds: the form the Material date pickers select. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
}
