/*
 * Holds a view's captured bitmap, assigned after construction, and the ViewNode it came from.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import app.viewhierarchy.ViewNode

class SimpleViewTarget(view: View) : ContentLoadedState(view) {
    var source: ViewNode? = null
    override lateinit var bitmap: Bitmap
}
