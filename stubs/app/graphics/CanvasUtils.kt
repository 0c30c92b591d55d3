// Library-name holder: compose-ui-graphics' Rect.toAndroidRect (androidx.compose.ui.graphics).
package app.graphics

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRect

object CanvasUtils {
    @JvmStatic
    fun toAndroidRect(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}
