package app.calllog

import d0.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope
import libnames.*

/**
 * Effect that returns the dismiss state to its resting position.
 */
class SwipeDismissCollector(
    val dismissState: SwipeToDismissBoxState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dismissState.reset()
    }
}
