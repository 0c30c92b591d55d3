/*
 * Expands the given bottom sheet, suspending until expand returns.
 */
package app.reply.send

import app.pullrefresh.BottomSheetState

suspend fun ReloadCoroutine(param0: BottomSheetState) {
    param0.expand()
}
