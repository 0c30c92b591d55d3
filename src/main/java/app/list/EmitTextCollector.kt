package app.list

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Emits the given text to the text flow.
 */
class EmitTextCollector(private val owner: ListScreenModel, private val text: String, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits the text unchanged, empty or blank included; it may suspend like the empty
        // emitter.
        owner.textFlow.emit(text)
    }
}
