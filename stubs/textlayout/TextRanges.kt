// Library-name holder for Kotlin users: textlayout.TextRanges, a made-up name of Compose UI text's
// TextRange on its packed value (start in the high 32 bits, end in the low; androidx.compose.ui.text, 1.7.6).
package textlayout

import androidx.compose.ui.text.TextRange

object TextRanges {
    val ZERO: Long get() = pack(TextRange.Zero)
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
    fun pack(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xffffffffL)
}
