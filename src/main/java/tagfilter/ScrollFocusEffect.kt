package tagfilter

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ComposeUtils.tagFilterSection's effect, keyed on whether the tag list is scrolling: once the list
 * scrolls, the search field's focus is cleared (and the keyboard goes).
 */
class ScrollFocusEffect(
    val listState: LazyListState,
    val focusManager: FocusManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (listState.isScrollInProgress) {
            focusManager.clearFocus()
        }
    }
}
