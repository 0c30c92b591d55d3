/*
 * Hides the bottom sheet, then records a page-view analytics event for the callers-in-queue page.
 * It runs directly or through invoke, which ignores its scope.
 */
package app.calls

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class TrackPageViewJob(
    private val repository: BottomSheetState,
    private val viewModel: CallingViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as it stands (LaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.hideWithDuration()

        val props = mapOf(
            "platform" to "Android",
            "page name" to "callers in queue",
        )

        viewModel.analyticsHelper.track("jc mobile app page viewed", props)
    }
}
