/*
 * Wraps hiding the bottom sheet as a coroutine body that callers hand to launch.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.pullrefresh.BottomSheetState

class LoadContactsCoroutine(val worker: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet is hidden.
        this.worker.hideWithDuration()
    }
}
