/*
 * Copies a view's on-screen pixels into a bitmap: it takes the Surface from the view's parent with
 * DeviceInfo.readField and passes it to PixelCopy.request. copyView is final and runs the whole
 * flow, while requestPixelCopy stays open so a subclass can change how completion is reported; a
 * false return makes copyView erase the bitmap to transparent.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import app.media.DeviceInfo
import app.viewhierarchy.View2
import app.viewhierarchy.Window2

open class BufferedPixelCopy : PixelCopyStrategy() {

    val handler = PixelCopy.OnPixelCopyFinishedListener { }

    final override fun copyView(view: View, window: Window2, viewInfo: View2, bitmap: Bitmap) {
        val surface =
            try {
                // A parent without this field ends the copy and leaves the bitmap untouched; a
                // null parent gives a null surface, which also returns below.
                view.parent?.let { DeviceInfo.readField(it, "mSurface") as Surface? }
            } catch (e: NoSuchFieldException) {
                return
            }
        val offset = offsetOf(view)
        rect.set(offset, offset, offset + view.width, offset + view.height)
        if (surface == null || !surface.isValid()) {
            return
        }
        if (requestPixelCopy(surface, rect, bitmap)) {
            // the view can start above the window; shift the copied rows down by that amount,
            // walking from the bottom up so no source row is overwritten before it is moved
            if (viewInfo.rect.top < 0) {
                // Example: with a top of -20, rows 0 through height-21 move to rows 20 onward, and
                // the top 20 rows keep their earlier content.
                val yOffset = -viewInfo.rect.top
                BufferPool.borrow(bitmap.width) { row ->
                    for (i in (0..<bitmap.height - yOffset).reversed()) {
                        bitmap.getPixels(row, 0, bitmap.width, 0, i, bitmap.width, 1)
                        bitmap.setPixels(row, 0, bitmap.width, 0, i + yOffset, bitmap.width, 1)
                    }
                }
            }
        } else {
            bitmap.eraseColor(Color.TRANSPARENT)
        }
    }

    override fun requestPixelCopy(surface: Surface, srcRect: Rect, bitmap: Bitmap) =
        try {
            PixelCopy.request(surface, srcRect, bitmap, handler, callbackHandler)
            true
        } catch (e: IllegalArgumentException) {
            false
        }

    companion object {
        const val RESULT_OK = PixelCopy.SUCCESS
    }
}
