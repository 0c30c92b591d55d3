package app.calling.live

import app.pullrefresh.BottomSheetState as SheetController

/**
 * Hides the first sheet, then expands the second.
 */
class RepositorySyncer(
    private val callRepository: SheetController,
    private val syncRepository: SheetController
) {
    suspend fun sync() {
        // The first sheet is hidden fully before the second is expanded, since each call suspends.
        callRepository.hideWithDuration()
        syncRepository.expandDefault()
    }
}
