// Plain stand-in: the session-recording SDK's (Smartlook, not served) reading of a drawable's
// colours for app/qualenex/DrawableBounds.java: a plain colour as it is, any other drawable drawn
// into one pixel (its colour averaged over its bounds).
package app.qualenex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.ui4.ColorGrid

internal object DrawableInfoFactory {
    @JvmStatic
    fun createGrid(drawable: Drawable, rect: Rect): ColorGrid {
        if (drawable is ColorDrawable) return ColorGrid(drawable.color)
        if (rect.isEmpty) return ColorGrid(Color.TRANSPARENT)
        val pixel = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pixel)
        canvas.scale(1f / rect.width(), 1f / rect.height())
        canvas.translate(-rect.left.toFloat(), -rect.top.toFloat())
        drawable.draw(canvas)
        return ColorGrid(pixel.getPixel(0, 0))
    }
}
