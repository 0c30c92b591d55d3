/*
 * Suspends while the bottom sheet expands through expandDefault.
 */
package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(
    private val state: BottomSheetState,
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        state.expandDefault()
    }
}
