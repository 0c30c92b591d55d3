package gc

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

/**
 * The search list's effect (TypeUtils.SearchListContent), keyed on whether the list scrolls: the
 * start of a scroll drops the keyboard focus.
 */
fun o_2(
    listState: LazyListState,
    focusManager: FocusManager,
    completion: kotlin.coroutines.Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (listState.isScrollInProgress) {
        focusManager.clearFocus()
    }
}
