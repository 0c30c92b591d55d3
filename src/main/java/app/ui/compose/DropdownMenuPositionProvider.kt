/*
 * Computes where a dropdown popup goes relative to its anchor inside the window. It tries fixed
 * candidate positions in order and takes the first that fits, then reports the chosen bounds
 * through onPositionCalculated before returning the packed offset. Sizes arrive as Longs with the
 * width in the upper 32 bits and the height in the lower 32 bits. equals and hashCode cover all
 * three fields, so two providers built from the same offset, density and callback compare equal.
 */
package app.ui.compose

import collections.Lists
import functions.Action2
import offset.IntOffsets
import popup.PositionProvider
import unit.Direction
import unit.DpOffsets
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.Density as ScreenDensity
import libnames.*

class DropdownMenuPositionProvider(
    @JvmField val contentOffset: Long,
    @JvmField val density: ScreenDensity,
    @JvmField val onPositionCalculated: Action2
) : PositionProvider {
    // Example, left to right, offsets zero: the anchor spans 300 to 380, the popup is 150 wide and
    // the window 400. toRight is 300 but 300 + 150 = 450 exceeds 400, so toLeft, 380 - 150 = 230,
    // is taken. If no candidate fits, x stays at toLeft even when that lies off-screen.
    override fun calculatePosition(anchorBounds: IntRect, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long {
        // itemHeight is in dp, so at density 1 the margin kept from the top and bottom window
        // edges is 48 pixels.
        val verticalMargin: Int = density.toPixels(DropdownMenus.itemHeight)
        val contentOffsetX: Int = density.toPixels(DpOffsets.x(contentOffset))
        val contentOffsetY: Int = density.toPixels(DpOffsets.y(contentOffset))
        val anchorLeft: Int = anchorBounds.left
        val toRight: Int = anchorLeft + contentOffsetX
        val anchorRight: Int = anchorBounds.right
        // The upper 32 bits of popupContentSize hold the width; the height is read from the lower
        // 32 bits further down, and windowSize is split the same way.
        val popupWidth: Int = (popupContentSize shr 32).toInt()
        val toLeft: Int = anchorRight - contentOffsetX - popupWidth
        val windowWidth: Int = (windowSize shr 32).toInt()
        val toWindowRight: Int = windowWidth - popupWidth
        // Horizontal candidates in order of preference; the first that fits inside the window wins
        val xCandidates = if (layoutDirection === Direction.Ltr) {
            // In left-to-right layout the last candidate pins the popup to the left window edge
            // only when the anchor starts left of the window; otherwise it pins it to the right
            // edge.
            Lists.asList(arrayOf(toRight, toLeft, if (anchorLeft < 0) 0 else toWindowRight))
        } else {
            // Right to left prefers the position aligned to the anchor's right edge, and its last
            // candidate uses 0 while the anchor ends inside the window.
            Lists.asList(arrayOf(toLeft, toRight, if (anchorRight <= windowWidth) 0 else toWindowRight))
        }
        var x: Int = toLeft
        for (candidate in xCandidates) {
            val value = (candidate as Number).toInt()
            if (value >= 0 && value + popupWidth <= windowWidth) {
                x = value
                break
            }
        }
        // Taking the maximum keeps toBottom from rising above the margin even when the anchor sits
        // near the top.
        val toBottom: Int = Math.max(anchorBounds.bottom + contentOffsetY, verticalMargin)
        val anchorTop: Int = anchorBounds.top
        val popupHeight: Int = (popupContentSize and 0xffffffffL).toInt()
        val toTop: Int = anchorTop - contentOffsetY - popupHeight
        val toCenter: Int = anchorTop - popupHeight / 2
        val windowHeight: Int = (windowSize and 0xffffffffL).toInt()
        val toWindowBottom: Int = windowHeight - popupHeight - verticalMargin
        // Vertical candidates must keep the margin to both window edges
        var y: Int = toTop
        // Example at density 1: window 800 high, popup 300, anchor top 600 and bottom 640.
        // toBottom 640 would end at 940, beyond 800 - 48 = 752, so toTop, 600 - 300 = 300, is
        // chosen. With no fit, y falls back to toTop.
        for (candidate in Lists.asList(arrayOf(toBottom, toTop, toCenter, toWindowBottom))) {
            val value = (candidate as Number).toInt()
            if (value >= verticalMargin && value + popupHeight <= windowHeight - verticalMargin) {
                y = value
                break
            }
        }
        val menuBounds = IntRect(x, y, popupWidth + x, popupHeight + y)
        // The callback receives the anchor and menu bounds on every calculation, before the offset
        // is returned.
        onPositionCalculated.invoke(anchorBounds, menuBounds)
        return IntOffsets.pack(x, y)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DropdownMenuPositionProvider) {
            return false
        }
        if (contentOffset == other.contentOffset) {
            if (density != other.density) {
                return false
            }
            if (onPositionCalculated != other.onPositionCalculated) {
                return false
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal providers hash alike.
        val result = contentOffset.hashCode() * 31
        val result2 = (density.hashCode() + result) * 31
        return onPositionCalculated.hashCode() + result2
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("DropdownMenuPositionProvider(contentOffset=")
        sb.append(DpOffsets.format(contentOffset))
        sb.append(", density=")
        sb.append(density)
        sb.append(", onPositionCalculated=")
        sb.append(onPositionCalculated)
        sb.append(")")
        return sb.toString()
    }
}
