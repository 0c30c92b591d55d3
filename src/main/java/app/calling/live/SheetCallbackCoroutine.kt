package app.calling.live

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Closes the sheet, then tells [onSelected] that it was dismissed (false: the sheet no longer
 * shows). Launched by app.ui.compose.DropdownMenuLambda tag 8, which nothing builds yet, so the value
 * handed on is read from its name alone; the continuation is unused.
 */
class SheetCallbackCoroutine(
    private val sheetState: BottomSheetState,
    private val onSelected: (Any?) -> Unit,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hideWithDuration()
        onSelected(false)
    }
}
