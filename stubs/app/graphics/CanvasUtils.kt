// Library-name holder: compose-ui-graphics' Rect.toAndroidRect, Color(Long), Paint() and Color.toArgb (androidx.compose.ui.graphics).
package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toAndroidRect

object CanvasUtils {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()

    /** Color(argb) of an ARGB value, as the packed colour */
    @JvmStatic
    fun toColorLong(argb: Long): Long = Color(argb).value.toLong()

    /** Paint(): a new Compose paint */
    @JvmStatic
    fun createPaint(): Paint = Paint()

    /** Color(packed).toArgb(): the ARGB int of a packed colour */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
