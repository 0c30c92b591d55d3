/*
 * Suspending function that, invoked in any coroutine scope, sets the store to NotesState.Default.
 */
package app.runner

import kotlinx.coroutines.CoroutineScope
import notes.NotesState
import store.StateStore

class RunOnDefaultSuspend(val dispatcher: StateStore) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.update(NotesState.Default)
    }
}
