/*
 * Shows wrapped ticker-flow messages as snackbars; collectLatest cancels an older snackbar call
 * when a newer message arrives.
 */
package app.calls

import app.callbacks2.WrappedFlow
import app.ui2.FilterStateHolder
import kotlinx.coroutines.flow.collectLatest

suspend fun loadDetails(
    screen: CallingViewModel,
    snackbarState: FilterStateHolder,
) {
    WrappedFlow(screen.tickerFlow, 1).collectLatest { message: String ->
        snackbarState.showSnackbar(message = message)
    }
}
