// Library-name helper: the holders that Java and decompiled Kotlin both call with a Jetpack Compose
// UI graphics Color (androidx.compose.ui.graphics, 1.7.6) take it as the boxed Color from Kotlin or as
// its packed value from Java; this gives the packed value that the library's Java signatures take.
package libnames

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    fun packed(color: Any?): Long = when (color) {
        is Color -> color.value.toLong()
        is Long -> color
        else -> Color.Unspecified.value.toLong()
    }
}
