/*
 * Data record for one drawn shape of a view: type, color grid, radius, bounds, optional clip and
 * visibility.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.viewhierarchy

import android.graphics.Rect
import app.ui4.ColorGrid

data class Skeleton(
    val type: NodeType,
    val colors: ColorGrid,
    val radius: Int,
    val rect: Rect,
    val clipRect: Rect?,
    val clipMask: ClipMask?,
    val visible: Boolean
) {
    /**
     * Prints only type, colors, radius and rect, leaving the clip fields and visibility out of
     * logs.
     */
    override fun toString(): String = "Skeleton(type: $type, colors: $colors, radius: $radius, rect: $rect)"
}
