/*
 * Hides the given new contact sheet by calling its hideWithDuration.
 */
package app.contacts

import app.pullrefresh.BottomSheetState

suspend fun ContactSaveCoroutine(newContactSheet: BottomSheetState) {
    newContactSheet.hideWithDuration()
}
