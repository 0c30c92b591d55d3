/*
 * Converts each MMS attachment to an MmsItem, taking the Uri by subtype and the message type.
 */
package app.messages

import android.net.Uri
import app.inbox.MmsItem
import mapping.toMessageType
import messaging.mms.MmsData
import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

fun List<MmsData>.mapAttachments() = map {
    // The `!!` throws if the chosen Uri is null.
    val aliasUri = when (it) {
        is SelectedMmsData -> it.uri
        is UploadedMmsData -> Uri.parse(it.remoteUrl)
    }!!

    MmsItem(aliasUri, it.toMessageType())
}
