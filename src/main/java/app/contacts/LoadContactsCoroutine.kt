package app.contacts

import kotlinx.coroutines.CoroutineScope
import workers.Worker

class LoadContactsCoroutine(val worker: Worker) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the worker's load finishes.
        this.worker.load()
    }
}
