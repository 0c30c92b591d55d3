// Library-name holder: compose-ui-graphics' Rect.toAndroidRect and Color(Long) (androidx.compose.ui.graphics).
package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRect

object CanvasUtils {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()

    /** Color(argb) of an ARGB value, as the packed colour */
    @JvmStatic
    fun toColorLong(argb: Long): Long = Color(argb).value.toLong()
}
