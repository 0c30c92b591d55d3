/*
 * Decides where the sheet comes to rest after a gesture and then settles it there. invoke reads
 * the velocity stored in state.offset, where positive values move toward collapse, along with the
 * current Animatable offset and state.expandThreshold. Hard flings toward collapse or expansion
 * decide by speed, and slower releases decide by position. settle runs expand, hide or peek, which
 * suspend until motion ends, then writes a freshly read velocity back into state.offset.
 */
package app.pullrefresh

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class SettleSheetLambda(private val state: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    // Picks the target value from the last fling velocity and the current offset.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // A velocity of 20000 or more collapses regardless of position.
        val currentValue: SheetValue = if (state.offset >= 20000.0f) {
            SheetValue.Collapsed
        } else {
            val offsetAnimatable = state.animatedOffset
            val fraction = offsetAnimatable.value
            val threshold = state.expandThreshold
            val isPeekable = state.isPeekable()
            val offset = state.offset

            // From Peeked this collapses; from Expanded or mid-expansion, a non-peekable sheet
            // peeks. Otherwise it collapses past the threshold, or past 70% of it at 2000 or more,
            // or past 50% at 3000 or more. Example: threshold 600, velocity 2500, offset 450
            // exceeds 420, so it collapses.
            if (offset >= 1000.0f) {
                if (state.currentValue() != SheetValue.Expanded &&
                    state.animationPhase.value != AnimationPhase.Expanding
                ) {
                    if (state.currentValue() == SheetValue.Peeked) {
                        return settle(SheetValue.Collapsed)
                    }
                } else {
                    if (!isPeekable) {
                        return settle(SheetValue.Peeked)
                    }
                    if (fraction >= threshold.value.toFloat() ||
                        (fraction > threshold.value.toFloat() * 0.7f && state.offset >= 2000.0f) ||
                        (fraction > threshold.value.toFloat() * 0.5f && state.offset >= 3000.0f)
                    ) {
                        return settle(SheetValue.Collapsed)
                    }
                }
            }

            // Falls through to here when no fling rule returned.
            if (state.offset <= -1000.0f) {
                SheetValue.Expanded
            } else if (state.isPeekable()) {
                if (offsetAnimatable.value >= threshold.value.toFloat()) SheetValue.Collapsed
                else SheetValue.Expanded
            } else {
                val peekHeightPx = state.getPeekHeightPx()
                val containerHeight = state.getContainerHeight().toFloat()
                val peekHeight = containerHeight - peekHeightPx
                // Half the peeked anchor height. Example: container 1000, peek 400 px gives 600, a
                // threshold of 300 and an upper bound of 760, so 300..760 peeks, below 300 expands
                // and above 760 collapses.
                val collapseThreshold = (peekHeight - (peekHeight / 2.0f))

                val current = offsetAnimatable.value
                if (collapseThreshold <= current && current <= (peekHeightPx / 2.5f) + peekHeight) {
                    SheetValue.Peeked
                } else if (offsetAnimatable.value < collapseThreshold) {
                    SheetValue.Expanded
                } else {
                    SheetValue.Collapsed
                }
            }
        }

        settle(currentValue)
    }

    private suspend fun settle(target: SheetValue) {
        when (target) {
            SheetValue.Expanded -> state.expand(spec = spring())
            SheetValue.Collapsed -> state.hide()
            SheetValue.Peeked -> state.peek(spec = spring())
        }
        // The velocity read here is what a later hide call uses for its default duration.
        val velocityTracker = state.velocityTracker
        velocityTracker.resetTracking()
        val velocity = velocityTracker.calculateVelocity(
            Velocity(Float.MAX_VALUE, Float.MAX_VALUE)
        )
        state.offset = velocity.y
    }
}
