package app.image

import android.graphics.Bitmap
import android.view.View

/** A view whose drawing the capture keeps as a bitmap. */
abstract class ContentLoadedState(val view: View) {
    abstract var bitmap: Bitmap
}
