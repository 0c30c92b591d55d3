/*
 * onComplete runs only after hiding returns; a throw there skips it.
 */
package app.contacts

import app.pullrefresh.BottomSheetState

suspend fun waitAndRun(dataSource: BottomSheetState, onComplete: () -> Unit) {
    dataSource.hideWithDuration()
    onComplete()
}
