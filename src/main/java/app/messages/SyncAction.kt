package app.messages

import app.pullrefresh.BottomSheetState

class SyncAction(private val repository: BottomSheetState) {
    suspend fun run() {
        // Runs expand on the sheet state when called.
        repository.expand()
    }
}
