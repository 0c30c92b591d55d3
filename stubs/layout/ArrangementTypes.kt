// Library-name aliases for Kotlin users: layout.HorizontalArrangement and layout.VerticalArrangement,
// made-up names of foundation-layout's Arrangement.Horizontal and Arrangement.Vertical (1.7.6), and
// layout.FixedPadding, of its PaddingValues(start, top, end, bottom) in dp.
package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical

fun FixedPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
