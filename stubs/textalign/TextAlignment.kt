// Library-name holder for Kotlin users: textalign.TextAlignment, a made-up name of Compose UI text's
// TextAlign constructor (androidx.compose.ui.text.style, 1.7.6): values 1 Left ... 6 End, in declaration order.
package textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values()[value - 1]
