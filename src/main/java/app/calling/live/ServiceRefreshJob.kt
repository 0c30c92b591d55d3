/*
 * Hides the bottom sheet through hideWithDuration, returning once it completes.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

internal class ServiceRefreshJob(
    private val service: BottomSheetState
) {

    suspend fun run() {
        service.hideWithDuration()
    }

}
