package app.calls

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the bottom sheet with its hide animation; nothing else.
 */
suspend fun clearCache(repository: BottomSheetState) {
    repository.hideWithDuration()
}

/** [clearCache] in the coroutine form the Java callers launch (their continuation argument is unused). */
class ClearCacheCoroutine(private val sheet: BottomSheetState, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearCache(sheet)
}
