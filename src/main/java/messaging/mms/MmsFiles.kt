package messaging.mms

import android.net.Uri

// The named forms in which Kotlin callers build the two kinds of MmsData.

fun SelectedMmsData(uri: Uri, type: String, displayName: String, fileSize: Long) =
    SelectedMmsData(fileSize, uri, type, displayName)

fun SelectedMmsData(uri: Uri, mimeType: String, fileName: String, size: Long?) =
    SelectedMmsData(size ?: 0L, uri, mimeType, fileName)

fun UploadedMmsData(remoteUrl: String, mime: String, fileSize: Long) =
    UploadedMmsData(fileSize, remoteUrl, mime)
