/*
 * Value pairing a decoded drawable with its isSampled flag.
 */
package app.image2

import android.graphics.drawable.Drawable

data class ImageResult(
    val drawable: Drawable,
    val isSampled: Boolean,
)
