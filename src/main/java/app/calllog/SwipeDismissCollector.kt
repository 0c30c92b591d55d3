package app.calllog

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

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
