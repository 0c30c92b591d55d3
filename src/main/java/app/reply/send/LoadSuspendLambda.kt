/*
 * Builds a coroutine block that downloads an MMS attachment through the view model's repository.
 */
package app.reply.send

import kotlinx.coroutines.CoroutineScope
import messaging.mms.SelectedMmsData

internal fun downloadAttachmentBlock(
    store: SavedReplyViewModel,
    request: SelectedMmsData
): suspend CoroutineScope.() -> Result<messaging.mms.UploadedMmsData> = {
    store.repository.downloadAttachment(request)
}
