/*
 * Converts a finger lift on a stepped track into a step number, possibly a half step, and sends it
 * to both callbacks. A disabled or locked slider returns false; otherwise every event returns
 * true, and only ACTION_UP changes anything.
 */
package app.ui.compose

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

class SliderTouchListener(
    val isDisabled: Boolean,
    val isLocked: Boolean,
    val thumbWidth: Float,
    val stepCount: Int,
    val stepSize: UiMarker,
    val gap: Float,
    val layoutDirection: LayoutDirection,
    val onValueChange: (Float) -> Unit,
    val onValueChangeFinished: (Float) -> Unit,
    val valueState: MutableState<Size>,
) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        if (isDisabled || isLocked) return false

        if (event.action == MotionEvent.ACTION_UP) {
            // Touch x is clamped between -1 and the width held in valueState; a touch at or left
            // of zero skips the loop and leaves the value at 0.
            val touchX = event.x.coerceIn(-1f, valueState.value.width)
            val step = stepSize
            var value = 0.0f
            val count = stepCount
            if (!(touchX <= 0.0f)) {
                // Each step occupies the item plus padding on both sides.
                val stride = (thumbWidth * 2f) + gap
                // Example: thumbWidth 10 and gap 4 give a stride of 24. A touch at 50 passes
                // boundaries 24 and 48 and stops at i = 3. Since 50 - 48 = 2 is within gap / 2,
                // the value is 2.5, or 3 when step is a WholeStepMarker.
                for (i in 1..count) {
                    val boundary = i * stride
                    if (touchX < boundary) {
                        // A touch in the first half of an item selects a half step, unless only whole steps are allowed.
                        value =
                            if (step !is WholeStepMarker && touchX - (i - 1) * stride <= gap / 2f) i - 0.5f else i.toFloat()
                        break
                    }
                }
            }
            // Right-to-left mirrors the value: with 5 steps, 1 becomes 4 and 0 becomes 5.
            if (layoutDirection == LayoutDirection.Rtl) {
                value = count - value
            }
            // onValueChange runs before onValueChangeFinished, both with the same value.
            onValueChange(value)
            onValueChangeFinished(value)
        }
        return true
    }
}
