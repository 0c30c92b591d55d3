/*
 * Deletes a saved reply through the repository, keeping the send dialog shown until the call
 * finishes.
 */
package app.reply.send

    internal suspend fun deleteSavedReply(viewModel: SavedReplyViewModel, e: DeleteSavedReply) {
        viewModel.showSendDialog.value = true

        viewModel.repository
            .performDeleteSavedReply(e)
            .onSuccess {
                viewModel.showSendDialog.value = false
                // The list is reloaded only after a successful delete. A failure sets an error
                // message instead.
                viewModel.loadSavedReplies()
            }
            .onFailure {
                viewModel.showSendDialog.value = false
                viewModel.errorMessage.value = "Could not delete saved reply"
            }
    }
