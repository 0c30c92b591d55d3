package app.ui4

import android.content.res.Resources

/** The screen's density (pixels per dp), for the capture's dp thresholds. */
object DensityScale {
    @JvmStatic
    val density: Float
        get() = Resources.getSystem().displayMetrics.density
}
