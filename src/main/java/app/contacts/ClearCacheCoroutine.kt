package app.contacts

import kotlinx.coroutines.CoroutineScope
import workers.Worker

class ClearCacheCoroutine(val worker: Worker) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the worker's load, just as the load coroutine does.
        this.worker.load()
    }
}
