/*
 * Converts each MMS attachment into an MmsItem, keeping the list's order. Selected items use their
 * local uri, and uploaded items parse their remote URL. The message type comes from messageType.
 */
package app.chat

import android.net.Uri
import app.inbox.MmsItem
import data.messageType
import messaging.mms.MmsData
import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

class MapItemsCoroutine(
    private val items: List<MmsData>,
) {
    suspend fun invoke(): List<MmsItem> {
        val arrayList = ArrayList<MmsItem>(items.size)
        for (item in items) {
            val uri: Uri = when (item) {
                is SelectedMmsData -> item.uri
                is UploadedMmsData -> Uri.parse(item.remoteUrl)
            }
            arrayList.add(MmsItem(uri, messageType(item)))
        }

        return arrayList
    }
}
