package app.messages

import app.pullrefresh.BottomSheetState

/**
 * Coroutine launched after a save action; hides the sheet.
 */
internal class ContactSaveCoroutine(
    private val viewModel: BottomSheetState
) {
    /**
     * Suspends while the sheet hides, so callers launch it separately.
     */
    suspend operator fun invoke() {
        viewModel.hideWithDuration()
    }
}
