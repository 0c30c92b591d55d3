@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library-name seam: s1.A_2 is Jetpack Compose UI's PopupPositionProvider (androidx.compose.ui.window,
// 1.7.6). Its one member's JVM name (calculatePosition-llwVHH4) cannot be spelled in Java, so a Java
// implementer gives it as a, with the window and popup sizes and the result as packed values
// (IntSize and IntOffset: the first value in the high 32 bits), and the library's member hands on to it.
package s1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

interface A_2 : PopupPositionProvider {
    /** calculatePosition with packed sizes, giving the packed position */
    fun a(anchorBounds: IntRect, windowSize: Long, layoutDirection: LayoutDirection, popupContentSize: Long): Long

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset(a(anchorBounds, windowSize.packedValue, layoutDirection, popupContentSize.packedValue))
}
