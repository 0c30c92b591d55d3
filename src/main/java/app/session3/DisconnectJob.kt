/*
 * Syncs messaging numbers through the view model's number repository, run through the suspend
 * extension on the view model.
 */
package app.session3

private class DisconnectJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.numberRepository.syncMessagingNumbers()
    }
}

suspend fun SessionViewModel.disconnectJob() = DisconnectJob(this)()
