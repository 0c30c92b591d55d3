// Plain stand-in: the capture's bitmap pool (session-recording SDK, Smartlook, not served): a
// released bitmap is recycled.
package app.image

import android.graphics.Bitmap

object BitmapPool {
    @JvmStatic
    fun release(bitmap: Bitmap?) {
        bitmap?.recycle()
    }
}
