/*
 * Expands the given bottom sheet through expandDefault and does nothing more.
 */
package app.calls

import app.pullrefresh.BottomSheetState

suspend fun refreshData(repository: BottomSheetState) {
    repository.expandDefault()
}
