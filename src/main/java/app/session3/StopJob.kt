/*
 * Registers the device through the view model's session sync, run through the suspend extension.
 */
package app.session3

private class StopJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionSync.registerDevice()
    }
}

suspend fun SessionViewModel.stopJob() = StopJob(this)()
