/*
 * Leading margin span that reserves no margin. When the last line of its layout is ellipsized, it
 * shifts the canvas horizontally by that line's combined left and right ellipsized padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

import androidx.compose.ui.text.android.style.getEllipsizedRightPadding
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding

class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        // Without a layout or paint no padding can be measured, so nothing is shifted.
        layout ?: return
        paint ?: return
        val lineNumber = layout.getLineForOffset(start)
        // Only the last line of the text can carry the ellipsis
        if (lineNumber == layout.lineCount - 1) {
            // A last line with no ellipsized characters is left in place.
            if (layout.getEllipsisCount(lineNumber) > 0) {
                val offsetStart = layout.getEllipsizedLeftPadding(lineNumber, paint)
                val offsetEnd = layout.getEllipsizedRightPadding(lineNumber, paint)
                val extraSpace = offsetStart + offsetEnd
                // Skips the translate only when the paddings sum to zero; for example, left 0 and
                // right 12.5 still shifts by 12.5.
                if (extraSpace != 0.0f) {
                    canvas!!.translate(extraSpace, 0.0f)
                }
            }
        }
    }

    /**
     * Always reports zero width, so the span never indents text.
     */
    override fun getLeadingMargin(first: Boolean): Int = 0
}
