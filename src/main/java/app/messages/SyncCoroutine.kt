/*
 * Wraps the single suspending expandDefault call on the given BottomSheetState.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class SyncCoroutine(
    private val repository: BottomSheetState,
) {
    suspend operator fun invoke() {
        repository.expandDefault()
    }
}
