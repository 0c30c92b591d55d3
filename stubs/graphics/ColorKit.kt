// Library-name holder for Kotlin users: graphics.ColorKit, a made-up name of Compose UI graphics'
// RectangleShape and Color(argb: Int) as a packed value (androidx.compose.ui.graphics, 1.7.6).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorKit {
    val rectangle: Shape get() = RectangleShape
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
