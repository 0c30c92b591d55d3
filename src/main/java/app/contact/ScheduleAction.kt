package app.contact

import app.sheet.BottomSheetConfig

internal class ScheduleAction(
    private val scheduler: BottomSheetConfig,
) {
    /**
     * Running this only hides the bottom sheet.
     */
    suspend operator fun invoke() {
        scheduler.hide()
    }
}
