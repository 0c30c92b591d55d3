package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/**
 * Queues a download through DownloadManager; any exception thrown before enqueue shows an error
 * toast on the main thread.
 */
suspend fun downloadFile(
    url: String,
    context: Context,
    fileNamePrefix: String,
    subfolder: String?,
    onError: () -> Unit,
) {
    try {
        // Opening the connection and reading a header does network work, so this must not run on
        // the main thread.
        val conn = URL(url).openConnection()
        // The part of the Content-Type after "/" is used as the file extension
        val contentType =
            conn.getHeaderField("Content-Type")?.let { it.indexOf("/").takeIf { index -> index != -1 }?.let { index -> it.substring(index + 1, it.length)
            } ?: it }
        (conn as? HttpURLConnection)?.disconnect()
        // A missing Content-Type leaves contentType null, so the file name ends in ".null".
        val manager = context.getSystemService(DownloadManager::class.java)
        val calendar = Calendar.getInstance()

        // Calendar.MONTH is zero-based, so one is added: March 5 at 14:07:09.250 gives
        // prefix3_5_2024_14_7_9_250.ext with no zero padding.
        val fileName = "$fileNamePrefix${calendar.get(Calendar.MONTH) + 1}_${calendar.get(Calendar.DATE)}_${
            calendar.get(Calendar.YEAR)
        }_${calendar.get(Calendar.HOUR_OF_DAY)}_${calendar.get(Calendar.MINUTE)}_${calendar.get(Calendar.SECOND)}_${
            calendar.get(
                Calendar.MILLISECOND
            )
        }.${contentType}"

        // The URL is fetched twice: once above for the header, again here by DownloadManager.
        val downloadRequest = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                subfolder ?: Environment.DIRECTORY_DOWNLOADS,
                fileName,
            )

        manager.enqueue(downloadRequest)
    } catch (e: Exception) {
        // The toast must be created on the main thread, hence the switch.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DownloadErrorToast(onError, context, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Starts [downloadFile] into the downloads folder on the IO dispatcher (the media viewers' download
 * and share buttons); [onError] runs when the download cannot be queued.
 */
fun startDownload(context: Context, url: String, fileNamePrefix: String, onError: () -> Unit) {
    CoroutineScope(Dispatchers.IO).launch { downloadFile(url, context, fileNamePrefix, null, onError) }
}
