/*
 * A single suspending call delegates to hideWithDuration on the wrapped controller.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState as SheetController

/**
 * Hides the given sheet.
 */
class RepositoryRefresher(private val repository: SheetController) {
    suspend fun refresh() = repository.hideWithDuration()
}
