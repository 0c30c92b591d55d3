package app.list

import kotlinx.coroutines.CoroutineScope

/**
 * Emits an empty string to the text flow.
 */
class EmitEmptyCollector(private val owner: ListScreenModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the text flow accepts the value, so a full buffer delays the caller.
        owner.textFlow.emit("")
    }
}
