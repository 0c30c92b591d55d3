// Stand-in for Coil's internal Bitmap.Config.isHardware (coil-base 2.7.0, coil.util), as
// ClickAction's decode branch names it.
package app.calllog.ui

import android.graphics.Bitmap
import android.os.Build

/** Whether [config] is HARDWARE, whose pixels cannot be drawn on through a Canvas. */
fun isHardwareConfig(config: Bitmap.Config): Boolean =
    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
