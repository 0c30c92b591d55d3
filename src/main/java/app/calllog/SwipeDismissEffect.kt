package app.calllog

import d0.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope
import libnames.*

/**
 * Effect that resets the dismiss state when it is launched.
 */
class SwipeDismissEffect(
    val dismissState: SwipeToDismissBoxState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dismissState.reset()
    }
}
