/*
 * Links the bottom sheet to nested scrolling. Upward drag reaches the sheet before the child
 * scrolls, drag the child leaves over reaches it afterwards, and a fling first waits for the sheet
 * to settle. Consumption is reported at once, while the sheet itself moves in a coroutine on
 * scope.
 */
package app.pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * A nested scroll parent that processes scroll types.
 */
class PullRefreshNestedScroll(
    val state: BottomSheetState,
    val scope: CoroutineScope,
): NestedScrollConnection {
    var velocityOffset: SheetValue? = null
    override suspend fun onPreFling(available: Velocity): Velocity {
        if (!state.flingAnimation.isRunning() && !state.isRefreshing && state.containerHeight() != 0f) {
            // coroutineScope makes onPreFling wait for SheetSettleCoroutine to finish before it
            // decides how much velocity to claim.
            coroutineScope { SheetSettleCoroutine(state) }
        }
        // Velocity.Zero, which leaves the whole fling to the child, is returned only if the sheet
        // was Expanded at the last pre-scroll and is not Peeked now; otherwise all of available is
        // claimed.
        val canConsume = velocityOffset == SheetValue.Expanded && state.currentValue() != SheetValue.Peeked
        val consumed = if (canConsume) Velocity.Zero else available
        return consumed
    }
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        velocityOffset = state.currentValue()
        return if (source == NestedScrollSource.Drag && available.y < 0f) {
            dragOffset(available)
        } else {
            Offset.Zero
        }
    }

    /**
     * Consumes the vertical delta and drags the sheet from a coroutine.
     */
    fun dragOffset(available: Long): Offset = dragOffset(Offset(available.toULong().toLong().let { Float.fromBits((it ushr 32).toInt()) }, Float.fromBits(available.toInt())))

    fun dragOffset(available: Offset): Offset {
       // Consumes only if the move stays within the container. With height 300, y -120 gives 180
       // and is consumed, while y -400 gives -100 and nothing is.
       return if (available.y + state.containerHeight() >= 0f) {
            scope.launch { FlingDeltaCoroutine(available) }
            Offset(0f, available.y)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        return if (source == NestedScrollSource.Drag && available.y > 0f) {
            dragOffset(available)
        } else {
            Offset.Zero
        }
    }
}
