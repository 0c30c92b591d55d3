/*
 * Behaves exactly like BackgroundRefresh: it awaits the repository's hideWithDuration call.
 */
package app.picker

import app.pullrefresh.BottomSheetState

class BackgroundRefreshAlt(
    val repository: BottomSheetState,
) {
    suspend operator fun invoke() {
        repository.hideWithDuration()
    }
}
