/*
 * Formats a Path as text that shows its computed bounds.
 */
package app.qualenex

import android.graphics.Path
import android.graphics.RectF

private val tmpBounds = RectF()

fun Path.describePath(): String {
    // Bounds are written into the shared tmpBounds and then embedded through its toString.
    computeBounds(tmpBounds, false)
    return "Path(bounds: $tmpBounds)"
}
