/*
 * Expands the bottom sheet to its default state, either through run or through invoke, which
 * ignores its scope argument.
 */
package app.calls

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ResetJob(
    private val repository: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as it stands (LaunchAction). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() = repository.expandDefault()
}
