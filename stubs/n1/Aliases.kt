// Library-name helper for Kotlin users: n1.i_2(value) is Jetpack Compose UI text's TextAlign
// (androidx.compose.ui.text.style, 1.7.6) named by its value (its constructor is internal).
package n1

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
