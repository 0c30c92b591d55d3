/*
 * Suspends until the bottom sheet finishes hiding via hideWithDuration.
 */
package app.chat

import app.pullrefresh.BottomSheetState

class RefreshCoroutine(
    private val state: BottomSheetState,
) {
    suspend fun invoke(): Unit {
        state.hideWithDuration()
    }
}
