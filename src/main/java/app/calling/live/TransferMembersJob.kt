/*
 * Runs the action, expands the bottom sheet, then passes "transfer member list" to the callback.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

internal class TransferMembersJob(
    private val action: () -> Unit,
    private val service: BottomSheetState,
    private val callback: (String) -> Unit
) {

    suspend fun run() {
        action()
        service.expand()
        callback("transfer member list")
    }
}
