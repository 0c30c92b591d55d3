package app.contacts

import kotlinx.coroutines.CoroutineScope
import workers.Worker

class SyncContactsCoroutine(val worker: Worker) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the worker's sync finishes.
        this.worker.sync()
    }
}
