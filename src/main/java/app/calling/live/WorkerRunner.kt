/*
 * Hides this bottom sheet by calling hideWithDuration from a suspending extension.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

suspend fun BottomSheetState.runWorker() {
    hideWithDuration()
}
