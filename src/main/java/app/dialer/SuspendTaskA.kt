/*
 * Dismisses the held BottomSheetState by passing it to BottomSheetState.dismiss.
 */
package app.dialer

import app.pullrefresh.BottomSheetState

class SuspendTaskA(
    private val worker: BottomSheetState,
) {
    suspend fun run() {
        BottomSheetState.dismiss(worker)
    }
}
