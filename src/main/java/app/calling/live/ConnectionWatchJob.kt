/*
 * Hides the given connection bottom sheet through its hideWithDuration call.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

suspend fun connectionWatchJob(connectionSheetState: BottomSheetState) {
    connectionSheetState.hideWithDuration()
}
