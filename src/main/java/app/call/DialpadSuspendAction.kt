/*
 * Wraps hiding the given bottom sheet in a suspend call.
 */
package app.call

import app.pullrefresh.BottomSheetState

class DialpadSuspendAction(
    val uiState: BottomSheetState,
) {
    suspend fun run() {
        uiState.hideWithDuration()
    }
}
