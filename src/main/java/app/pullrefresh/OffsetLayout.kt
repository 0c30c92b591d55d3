/*
 * Places a measured child in one of two ways, chosen by the constructor and recorded in kind. The
 * first form asks a callback for an offset from the child's size, anchors the child to the bottom
 * of the constraints, and writes the resulting y into the holder. The second form aligns the child
 * to the top start, mirrored for right-to-left layouts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.pullrefresh

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

internal class OffsetLayout : (Placeable.PlacementScope) -> Unit {
    private val kind: Int
    private val source: Any
    private val width: Int
    private val height: Int
    /**
     * In the first form this holds packed Constraints; in the second it holds a size with width in
     * the high 32 bits and height in the low 32.
     */
    private val size: Long
    private val holder: Any
    private val target: Placeable

    /** Places [target] vertically at an offset computed from the given size. */
    constructor(
        offsetFor: (IntSize) -> Int,
        width: Int,
        height: Int,
        constraints: Long,
        offsetHolder: OffsetHolder,
        target: Placeable,
    ) {
        kind = 0
        source = offsetFor
        this.width = width
        this.height = height
        size = constraints
        holder = offsetHolder
        this.target = target
    }

    /** Places [target] at the top start of the given area. */
    constructor(
        node: androidx.compose.animation.SizeAnimationModifierNode,
        size: Long,
        width: Int,
        height: Int,
        measureScope: MeasureScope,
        target: Placeable,
    ) {
        kind = 1
        source = node
        this.size = size
        this.width = width
        this.height = height
        holder = measureScope
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> {
                val offset = (source as (IntSize) -> Int).invoke(IntSize(width, height))
                // This anchors the child's bottom to the maximum height and then shifts it by the
                // offset; for example, maxHeight 800, height 200 and offset -50 give y 550.
                val y = Constraints(size).maxHeight - height + offset
                (holder as OffsetHolder).offset = y
                scope.place(target, 0, y)
            }
            else -> {
                val layoutDirection = (holder as MeasureScope).layoutDirection
                // For example, width 300 and a packed width of 100 give centerX 100, so x is 0 in
                // LTR and 200 in RTL, while y is always 0.
                val centerX = (width - (size shr 32).toInt()) / 2.0f
                val centerY = (height - (size and 0xffffffffL).toInt()) / 2.0f
                // Horizontal bias -1 (mirrored for RTL), vertical bias -1
                val horizontalBias = if (layoutDirection == LayoutDirection.Ltr) -1.0f else 1.0f
                val verticalOffset = (1.0f + -1.0f) * centerY
                val position = IntOffset(
                    Math.round((horizontalBias + 1.0f) * centerX),
                    Math.round(verticalOffset))
                scope.place(target, position)
            }
        }
    }
}
