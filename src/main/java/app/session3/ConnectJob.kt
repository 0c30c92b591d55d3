/*
 * Syncs calling numbers through the view model's number repository when the extension runs.
 */
package app.session3

private class ConnectJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.numberRepository.syncCallingNumbers()
    }
}

suspend fun SessionViewModel.connectJob() = ConnectJob(this)()
