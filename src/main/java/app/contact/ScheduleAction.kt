/*
 * Hides the bottom sheet, suspending until its hide animation has finished.
 */
package app.contact

import androidx.compose.material3.SheetState as BottomSheetConfig

internal class ScheduleAction(
    private val scheduler: BottomSheetConfig,
) {
    suspend operator fun invoke() {
        scheduler.hide()
    }
}
