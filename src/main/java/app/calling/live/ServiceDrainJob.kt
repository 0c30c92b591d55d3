/*
 * Hides the bottom sheet through hideWithDuration and suspends until that call returns.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

internal class ServiceDrainJob(
    private val service: BottomSheetState
) {

    suspend fun run() {
        service.hideWithDuration()
    }

}
