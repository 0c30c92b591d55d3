package app.chat

import messaging.mms.SelectedMmsData

class RequestCoroutine(
    private val viewModel: ChatViewModel,
    private val request: SelectedMmsData,
) {
    suspend fun invoke(): Result<String> {
        // Failures come back inside the Result rather than being thrown.
        return viewModel.chatRepository.downloadAttachment(request = request)
    }
}
