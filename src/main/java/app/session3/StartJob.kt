/*
 * Syncs permissions through the view model's session sync, run through the suspend extension.
 */
package app.session3

private class StartJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionSync.syncPermissions()
    }
}

suspend fun SessionViewModel.startJob() = StartJob(this)()
