/*
 * Hands the held BottomSheetState to BottomSheetState.dismiss so it closes.
 */
package app.dialer

import app.pullrefresh.BottomSheetState

class SuspendTaskD(
    private val worker: BottomSheetState,
) {
    suspend fun run() {
        BottomSheetState.dismiss(worker)
    }
}
