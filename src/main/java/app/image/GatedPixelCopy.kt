/*
 * Extends BufferedPixelCopy by sending copy completion to a CopyFinishListener, which opens gate.
 * Inside gate.run, requestPixelCopy sets the SyncState count to 1, issues the request, then calls
 * close(). It returns whether PixelCopy accepted the request.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Rect
import android.view.PixelCopy
import android.view.Surface
import app.ui4.SyncState
import country.Gate

class GatedPixelCopy : BufferedPixelCopy() {

    val gate = Gate(false)
    val listener = CopyFinishListener(this)

    override fun requestPixelCopy(surface: Surface, srcRect: Rect, bitmap: Bitmap) =
        gate.run {
            (state as SyncState).setCount(1)
            val requested =
                try {
                    PixelCopy.request(surface, srcRect, bitmap, listener, callbackHandler)
                    true
                } catch (_: IllegalArgumentException) {
                    false
                }
            close()
            requested
        }
}
