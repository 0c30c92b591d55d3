package app.list

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the items, publishes them when the load succeeds and tracks the loading flag.
 */
class ItemsLoadCollector(private val owner: ListScreenModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before fetching so the UI shows loading for the whole request.
        owner.loading.value = true
        // On failure nothing is emitted and the previous list stays.
        owner.source().onSuccess { items ->
            owner.listFlow.emit(items)
        }
        // Reached on success or failure of the result, but skipped if the fetch throws or the
        // coroutine is cancelled.
        owner.loading.value = false
    }
}
