// Library-name holder: compose-ui-text's TextRange equality (androidx.compose.ui.text).
package app.text2

import androidx.compose.ui.text.TextRange

object TextRangeConstants {
    @JvmStatic
    fun equalsRange(first: TextRange, second: TextRange): Boolean = first == second
}
