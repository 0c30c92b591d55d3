// Library-name alias for Kotlin users: Compose UI text's AnnotatedString (1.7.6); f0_2(text, mask) is
// its constructor with the default-argument mask (no styles).
package C

import androidx.compose.ui.text.AnnotatedString

typealias f0_2 = AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f0_2(text: String, mask: Int): AnnotatedString = AnnotatedString(text)
