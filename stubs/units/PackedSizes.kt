// Library-name holder: Compose UI geometry's Size(width, height).
package units

import androidx.compose.ui.geometry.Size

object PackedSizes {
    @JvmStatic
    fun of(width: Float, height: Float): Size = Size(width, height)
}
