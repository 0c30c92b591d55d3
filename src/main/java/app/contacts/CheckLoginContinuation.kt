/*
 * Runs as a coroutine body: invoking it in any scope suspends on the held sheet state's
 * expandDefault and returns once that call does.
 */
package app.contacts

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ShowFirstTimeDialogCoroutine's launch: opens the first-time sheet. */
class CheckLoginContinuation(
    val sheetState: BottomSheetState,
    val viewModel: EditContactViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.expandDefault()
}
