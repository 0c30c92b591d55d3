// Library-name holder: the statics of Jetpack Compose UI graphics' Color (androidx.compose.ui.graphics,
// 1.7.6) on its packed value, as Java callers (SnackBarColors, CallActionButtonState) read them:
// equality, the class's stability field and toString.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorValue {
    /** Color's `$stable` field. */
    const val hashSeed: Int = 0

    @JvmStatic
    fun isSameColor(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun colorToString(color: Long): String = Color(color.toULong()).toString()
}
