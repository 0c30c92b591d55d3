/*
 * Invalidates whichever of the three paging sources exist, so their lists reload after an
 * UpdateSearchQuery action; a null source is skipped.
 */
package app.calllog

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

internal suspend fun invalidateSurfacesJob(action: CallLogAction, viewModel: FilterViewModel) {
    // Debounce non-blank queries before reloading the lists
    if ((action as UpdateSearchQuery).query.isNotBlank()) {
        delay(1.seconds)
    }
    viewModel.numbersPagingSource?.invalidate()
    viewModel.teamPagingSource?.invalidate()
    viewModel.groupPagingSource?.invalidate()
}
