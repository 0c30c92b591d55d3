package app.calllog

import androidx.compose.material3.SwipeToDismissBoxState
import kotlinx.coroutines.CoroutineScope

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
