// The tag shown at the top right of the call log details header (app/ui/util/ListUtils.kt
// CallHeaderSection): an icon ([iconRes], tinted [tint]) and a label ([labelRes], a string).
package calls

import androidx.compose.ui.graphics.Color

data class CallTag(val iconRes: Int, val tint: Color, val labelRes: Int)
