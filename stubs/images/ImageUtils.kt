// Library-name holder for Kotlin users: images.ImageUtils, a made-up name of Coil's (coil-base 2.7.0) internal
// Dimension.toPx(scale) (an undefined dimension is the extreme the scale asks for) and of its
// VALID_TRANSFORMATION_CONFIGS (the software configs a bitmap is drawn in).
package images

import android.graphics.Bitmap
import android.os.Build
import coil.size.Dimension
import coil.size.Scale

object ImageUtils {
    fun toPx(dimension: Dimension, scale: Scale): Int = when (dimension) {
        is Dimension.Pixels -> dimension.px
        else -> when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
    }

    val configs: Array<Bitmap.Config>
        get() = if (Build.VERSION.SDK_INT >= 26) arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16) else arrayOf(Bitmap.Config.ARGB_8888)
}
