/*
 * Holds a BottomSheetState; the suspending refresh calls only the sheet's expandDefault.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

class RefreshCoroutine(
    val sheetState: BottomSheetState,
) {
    suspend fun refresh() {
        sheetState.expandDefault()
    }

}
