// Library-name holder for Kotlin users: b1.TextStyle, a made-up name of Jetpack Compose UI text's
// TextStyle.copy (androidx.compose.ui.text, 1.7.6) with the caller's default mask, as b1.N_2.a holds it.
package b1

import androidx.compose.ui.text.font.FontWeight

object TextStyle {
    fun a(style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unused1: Any?,
        unused2: Long, unused3: Any?, unused4: Int, unused5: Long, unused6: Any?, unused7: Any?, defaults: Int):
        androidx.compose.ui.text.TextStyle =
        N_2.a(style, color, fontSize, fontWeight, unused1, unused2, unused3, unused4, unused5, unused6, unused7, defaults)
}
