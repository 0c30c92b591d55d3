package app.reply.send

import app.pullrefresh.BottomSheetState

/**
 * Closes the bottom sheet; suspends until collapse returns.
 */
suspend fun SyncCoroutine(state: BottomSheetState) {
    state.collapse()
}
