/*
 * Calls hideWithDuration on the bottom sheet and suspends until it finishes.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

internal class ServiceSyncJob(
    private val service: BottomSheetState
) {

    suspend fun run() {
        service.hideWithDuration()
    }

}
