package app.calllog.ui

import app.data.entity.JcMessagingNumberEntity
import app.inbox.JcMessagingNumber
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material.icons.filled.Subject
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.download.RelativeDateTime
import app.media.formatDuration
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.calling.live.ScreenLambda as MediaTopBar
import app.screens.ScreenLambda as DownloadReceiver
import coil.compose.AsyncImage
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Hands a downloaded image on to other apps: to share it, or to open it in a viewer; a date as
 * the date pickers hold it; and a stored messaging number as the app shows it.
 */
object UntypedValueDecoder {
    /** The messaging number of a stored row (the flows of stored numbers map through this). */
    fun fromEntity(entity: JcMessagingNumberEntity): JcMessagingNumber = JcMessagingNumber(
        entity.assignedName, entity.number, entity.countryCode, entity.isDefault, entity.isBotActive,
        entity.isMmsEnabled, entity.unreadMessageCount, entity.isTenDlcVerified, entity.isTollFreeVerified,
    )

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

    /**
     * The image at [url] over the whole screen under the first commit's top bar (app.calling.live.
     * ScreenLambda kind 3: close, share, download), whose download-complete receiver is
     * app.screens.ScreenLambda kind 8, as the video player has kind 4 and its receiver. Share and
     * download wait for the image to show, as the video's wait for the video (kind 4).
     */
    @Composable
    fun ImageViewer(url: String?, onClose: () -> Unit) {
        val context = LocalContext.current
        val notShown = remember { mutableStateOf(true) }
        val isDownloading = remember { mutableStateOf(false) }
        val downloadedUri = remember { mutableStateOf<Uri?>(null) }
        // Share asked for while the image downloads: it is shared once the download completes.
        val shareRequested = remember { mutableStateOf(false) }
        DisposableEffect(context) {
            DownloadReceiver(first = downloadedUri, second = shareRequested, third = context, fourth = isDownloading, id = 8)(this) as DisposableEffectResult
        }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            AsyncImage(url, null, Modifier.fillMaxSize(), contentScale = ContentScale.Fit, onSuccess = { notShown.value = false })
            @Suppress("UNCHECKED_CAST")
            val topBar = MediaTopBar(url, context, onClose, notShown, isDownloading, downloadedUri, shareRequested, 3) as @Composable AnimatedVisibilityScope.() -> Unit
            AnimatedVisibility(true, Modifier.align(Alignment.TopCenter), content = topBar)
        }
    }

    @JvmStatic
    fun shareImage(context: Context, uri: Uri) {
        val send = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The date's start in UTC, in epoch milliseconds: the form the Material date pickers select. */
    @JvmStatic
    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    /**
     * When a call log entry happened, as its row shows it: within the hour "10 minutes ago" (no day),
     * else the time ("12:22 pm") under "Today", "Yesterday" or the date ("Mar 4", with the year when
     * not this year's), in the device's zone.
     */
    @JvmStatic
    fun formatRelativeTime(timestamp: ZonedDateTime): RelativeDateTime {
        val now = ZonedDateTime.now(timestamp.zone)
        val minutes = Duration.between(timestamp, now).toMinutes()
        if (minutes in 0..59) {
            return RelativeDateTime(null, if (minutes <= 1) "Just now" else "$minutes minutes ago")
        }
        val local = timestamp.withZoneSameInstant(ZoneId.systemDefault())
        val today = LocalDate.now()
        val day = when (local.toLocalDate()) {
            today -> "Today"
            today.minusDays(1) -> "Yesterday"
            else -> local.format(DateTimeFormatter.ofPattern(if (local.year == today.year) "MMM d" else "MMM d, yyyy"))
        }
        return RelativeDateTime(day, local.format(DateTimeFormatter.ofPattern("h:mm a")).lowercase())
    }

    /**
     * One voicemail row (app.calllog.CallCardContent; CallItemLambda restarts it): a play button
     * ([onPlayClick]), the caller's [name] and [phoneNumber], when it came ([relativeDateTime]) and
     * its length; while it plays ([playingSeekPosition] past 0) a bar of the part played, which a
     * tap moves ([onSeek], the position in milliseconds). A tap on the row runs [onItemClick]; the
     * star ([isStarred]) [onStarClick], the menu [onMenuClick]. [isInbound] marks the row as the one
     * selected, [isTranscribed] shows a transcript mark. Nothing in the tree draws it; the parts are
     * read from its parameters (their names from app.calllog.CallListPreviews).
     */
    @JvmStatic
    @Composable
    fun VoicemailItem(
        name: String,
        phoneNumber: String,
        relativeDateTime: RelativeDateTime,
        isInbound: Boolean,
        isTranscribed: Boolean,
        isStarred: Boolean,
        playingSeekPosition: Long,
        duration: Long,
        onItemClick: () -> Unit,
        onPlayClick: () -> Unit,
        onSeek: (Long) -> Unit,
        onStarClick: () -> Unit,
        onMenuClick: () -> Unit,
    ) {
        val background = if (isInbound) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        Column(Modifier.fillMaxWidth().background(background).clickable(onClick = onItemClick).padding(horizontal = 8.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onPlayClick) { Icon(Icons.Filled.PlayArrow, "Play") }
                Column(Modifier.weight(1f)) {
                    Text(name.ifBlank { phoneNumber }, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
                    Text("$phoneNumber · ${formatDuration(duration)}", style = MaterialTheme.typography.bodySmall)
                }
                if (isTranscribed) Icon(Icons.Filled.Subject, "Transcribed", Modifier.size(16.dp))
                Column(horizontalAlignment = Alignment.End) {
                    relativeDateTime.relativeDate?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    Text(relativeDateTime.relativeTime, style = MaterialTheme.typography.bodySmall)
                }
                IconButton(onStarClick) { Icon(if (isStarred) Icons.Filled.Star else Icons.Filled.StarBorder, "Star") }
                IconButton(onMenuClick) { Icon(Icons.Filled.MoreVert, "More") }
            }
            if (playingSeekPosition > 0 && duration > 0) {
                Slider(
                    playingSeekPosition.toFloat() / duration, { onSeek((it * duration).toLong()) },
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                )
            }
        }
    }

    /**
     * A voicemail row the user may archive (app.calllog.CallLogItem, ToggleContent): TextButtonKt.swipeRow
     * mode 2, [onPlay] run in the archived list (unarchive) and [onArchive] in the others.
     */
    @JvmStatic
    fun AnimatedStateContainer(
        isArchived: Boolean, onPlay: () -> Any?, onArchive: () -> Any?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) = TextButtonKt.swipeRow(isArchived, onPlay, onArchive, content, 2, composer, changed)
}
