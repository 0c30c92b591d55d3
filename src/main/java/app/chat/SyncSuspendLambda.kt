/*
 * Launches state.trigger() in the receiver scope without waiting for it to finish.
 */
package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.toolbar(state: BottomSheetState) {
    launch { state.trigger() }
}
