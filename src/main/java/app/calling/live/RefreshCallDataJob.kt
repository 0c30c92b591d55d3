/*
 * A coroutine block that expands the given bottom sheet state; the scope argument is not read.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class RefreshCallDataJob(
    private val sheetState: BottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
