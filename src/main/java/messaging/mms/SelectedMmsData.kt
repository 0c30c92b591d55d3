package messaging.mms

import android.net.Uri

/** A file the user picked to attach, before it is uploaded. */
data class SelectedMmsData(val fileName: String, val uri: Uri, val mime: String, val fileSize: Long)
