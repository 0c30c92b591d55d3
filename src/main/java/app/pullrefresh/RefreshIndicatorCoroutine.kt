/*
 * Calls settleIndicator on the state from a coroutine and returns when that call returns.
 */
package app.pullrefresh

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.RefreshIndicatorCoroutine(state: BottomSheetState) {
    state.settleIndicator()

}
