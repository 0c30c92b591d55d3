/*
 * Passes the held BottomSheetState to BottomSheetState.dismiss, closing it.
 */
package app.dialer

import app.pullrefresh.BottomSheetState

class SuspendTaskB(
    private val worker: BottomSheetState,
) {
    suspend fun run() {
        BottomSheetState.dismiss(worker)
    }
}
