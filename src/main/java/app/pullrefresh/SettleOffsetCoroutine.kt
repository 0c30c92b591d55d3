/*
 * Applies a single drag delta to the sheet by passing the offset to dragBy.
 */
package app.pullrefresh

import kotlinx.coroutines.CoroutineScope

internal class SettleOffsetCoroutine(
    private val state: BottomSheetState,
    private val offset: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.dragBy(offset)
    }
}
