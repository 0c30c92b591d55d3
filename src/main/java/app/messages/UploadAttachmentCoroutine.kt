/*
 * Turns one selected attachment into a Result of UploadedMmsData through the repository's
 * downloadAttachment. SendMessageCoroutine runs one of these for each selected attachment, in
 * parallel.
 */
package app.messages

import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

class UploadAttachmentCoroutine(
    private val viewModel: AddContactViewModel,
    private val attachment: SelectedMmsData,
) {
    suspend operator fun invoke(): Result<UploadedMmsData> {
        return viewModel.repository.downloadAttachment(
            attachment = attachment,
        )
    }
}
