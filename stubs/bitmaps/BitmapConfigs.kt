// Library-name holder for Kotlin users: bitmaps.BitmapConfigs, a made-up name of Coil's (coil-base 2.7.0)
// internal Bitmap.Config.isHardware.
package bitmaps

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
