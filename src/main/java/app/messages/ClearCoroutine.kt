/*
 * Wraps the single suspending hideWithDuration call on the given BottomSheetState.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class ClearCoroutine(
    private val repository: BottomSheetState,
) {
    suspend operator fun invoke() {
        repository.hideWithDuration()
    }
}
