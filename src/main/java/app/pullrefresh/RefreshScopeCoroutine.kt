package app.pullrefresh

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs the pointer handling of this scope inside a child coroutine scope.
 */
suspend fun PointerInputScope.RefreshScopeCoroutine(
    onDragged: (CoroutineScope) -> Unit,
    onSettled: (CoroutineScope) -> Unit,
    onCancelled: () -> Unit
) {
    // The child scope keeps this call suspended until every coroutine started inside it has
    // finished.
    coroutineScope { scopeBody(this@RefreshScopeCoroutine, onDragged, onSettled, onCancelled) }
}
