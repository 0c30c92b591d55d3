/*
 * Applies remote config with a session state action built from the view model and 1, then flushes
 * the reporter.
 */
package app.session3

import app.remote.flush

private class FlushLogsJob(private val viewModel: SessionViewModel) {
    suspend operator fun invoke() {
        viewModel.sessionSync.applyRemoteConfig(SessionStateAction(viewModel, 1))
        viewModel.reporter.flush()
    }
}

suspend fun SessionViewModel.flushLogsJob() = FlushLogsJob(this)()
