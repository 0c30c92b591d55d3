/*
 * Hides the given reconnect bottom sheet through its hideWithDuration call.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

suspend fun reconnectWatchJob(reconnectSheetState: BottomSheetState) {
    reconnectSheetState.hideWithDuration()
}
