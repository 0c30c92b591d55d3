/*
 * Wraps the bottom sheet's expandDefault as a suspend function of a CoroutineScope so it can be
 * launched directly; the scope argument is unused.
 */
package app.messages

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ReloadTagsJob(
    private val repository: BottomSheetState
) : suspend (CoroutineScope) -> Unit {
    /** Launched as it stands (LoadLaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repository.expandDefault()
    }
}
