/*
 * Expands the bottom sheet, then passes "add notes" to the callback after expand returns.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

internal class AddNotesJob(
    private val service: BottomSheetState,
    private val callback: (String) -> Unit
) {

    suspend fun run() {
        service.expand()
        callback("add notes")
    }

}
