/*
 * Passes the conversation sid, jcNumber and the current draft text to chatApi.r. If the returned
 * result succeeds, the draft is cleared and the action's onItemClick runs. isSending is lowered
 * whether or not it succeeds.
 */
package app.messages

class SubmitCoroutine(
    private val viewModel: ChatViewModel,
    private val action: ItemContentLambda,
) {
    suspend operator fun invoke() {
        val draftText = viewModel.draftText.value

        val sendMessage = viewModel.chatApi.r(
            viewModel.groupConversationSid,
            viewModel.jcNumber,
            draftText,
        )

        if (sendMessage.isSuccess) {
            viewModel.draftText.value = ""
            action.onItemClick()
        }

        viewModel.isSending.value = false
    }
}
