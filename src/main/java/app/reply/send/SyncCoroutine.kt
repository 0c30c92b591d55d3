package app.reply.send

import app.pullrefresh.BottomSheetState

/**
 * Closes (collapses) the bottom sheet; suspends until hide returns.
 */
suspend fun SyncCoroutine(state: BottomSheetState) {
    state.hide()
}
