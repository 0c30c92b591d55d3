/*
 * Turns a horizontal pointer drag into a slider step value and reports it through onValueChange
 * and the shared offset state. The touch width is split into equal blocks, one per step. The
 * instance serves as the drag callback, and boxSize supplies the width that the position is
 * clamped to.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.LayoutDirection

private class SliderValueUpdater(
    private val enabled: Boolean,
    private val isLtr: Boolean,
    private val thumbSizeWithGap: Float,
    private val steps: Int,
    private val stepSize: UiMarker,
    private val spaceBetweenDots: Float,
    private val touchDirection: LayoutDirection,
    private val onValueChange: (Float) -> Unit,
    private val boxSize: MutableState<Size>,
    private val offset: MutableState<Float?>,
): (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        if (!enabled && !isLtr) {
            change.consume()
            val pos = change.position.x.coerceIn(-1f, boxSize.value.width)
            // Position in Schritte umrechnen; in der ersten Hälfte eines Elements zählt ein halber Schritt
            val raw = when {
                steps > 0 && pos > 0f -> {
                    // Example: with thumbSizeWithGap 10 and spaceBetweenDots 20, blockW is 40 and
                    // halfBlock is 10; pos 50 falls in block k=2, posInBlock is 10, so the result
                    // is 1.5 (or 2 for a WholeStepMarker).
                    val blockW = thumbSizeWithGap * 2 + spaceBetweenDots

                    val halfBlock = spaceBetweenDots / 2
                    // A position past steps * blockW matches no block, so computed stays 0.
                    var computed = 0f

                    for (k in 1..steps) {
                        val currentBlock = k * blockW

                        if (pos < currentBlock) {
                            computed =
                                if (stepSize is WholeStepMarker)
                                    k.toFloat()
                                else {
                                    val posInBlock = pos - (k - 1) * blockW
                                    if (posInBlock <= halfBlock) {
                                        k - 0.5f
                                    } else {
                                        k.toFloat()
                                    }
                                }
                            break
                        }
                    }
                    computed
                }
                else -> 0f
            }
            // For right-to-left touch, the value is mirrored; with steps 3, a raw value of 1.5
            // stays 1.5 and 1 becomes 2.
            val newStep = if (touchDirection == LayoutDirection.Rtl) steps - raw else raw
            onValueChange(newStep)
            // The callback gets the new value before offset is updated.
            offset.value = newStep
        }
    }
}
