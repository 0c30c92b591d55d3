/*
 * Wraps expanding the bottom sheet as a coroutine body handed to launch, the counterpart of the
 * load coroutine's hide.
 */
package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.pullrefresh.BottomSheetState

class SyncContactsCoroutine(val worker: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the sheet has expanded.
        this.worker.expandDefault()
    }
}
