package app.calling.live

import app.pullrefresh.BottomSheetState

/**
 * Hides the first sheet, then expands the second.
 */
class RepositorySyncer(
    private val callRepository: BottomSheetState,
    private val syncRepository: BottomSheetState
) {
    suspend fun sync() {
        // The first sheet is hidden fully before the second is expanded, since each call suspends.
        callRepository.hide()
        syncRepository.expand()
    }
}
