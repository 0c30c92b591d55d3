/*
 * Fetches the selected attachment through the view model's repository and returns its Result
 * unchanged.
 */
package app.chat

import messaging.mms.SelectedMmsData
import messaging.mms.UploadedMmsData

class RequestCoroutine(
    private val viewModel: ChatViewModel,
    private val request: SelectedMmsData,
) {
    suspend fun invoke(): Result<UploadedMmsData> {
        return viewModel.repository.downloadAttachment(request)
    }
}
