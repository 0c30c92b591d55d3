/*
 * Suspends the caller until the bottom sheet has hidden through hideWithDuration.
 */
package app.settings

import app.pullrefresh.BottomSheetState

class ProfileRefreshLambda(private val state: BottomSheetState) {
    suspend operator fun invoke() {
        state.hideWithDuration()
    }
}
