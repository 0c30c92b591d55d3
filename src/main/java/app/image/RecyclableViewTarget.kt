/*
 * Holds a view's captured bitmap plus a history of earlier SimpleViewTargets. recycle returns
 * every history bitmap and then its own to BitmapPool.
 */
package app.image

import android.graphics.Bitmap
import android.view.View
import app.viewhierarchy.ViewNode
import app.viewhierarchy.Window
import java.util.LinkedList

class RecyclableViewTarget(view: View) : ContentLoadedState(view) {
    var source: ViewNode? = null
    var holder: Window? = null
    var loaded = false
    val history = LinkedList<SimpleViewTarget>()
    override lateinit var bitmap: Bitmap

    fun recycle() {
        for (target in history) {
            BitmapPool.release(target.bitmap)
        }
        // Because bitmap is lateinit, calling recycle before it is assigned throws.
        BitmapPool.release(bitmap)
    }
}
