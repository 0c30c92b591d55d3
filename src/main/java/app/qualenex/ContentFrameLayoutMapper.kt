package app.qualenex

import android.view.View
import androidx.appcompat.widget.ContentFrameLayout
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode

/**
 * The class is taken inside the try; if that throws an Exception, viewClass is null.
 */
class ContentFrameLayoutMapper : SimpleViewMapper() {
    override val viewClass: Class<*>? = try {

        ContentFrameLayout::class.java
    } catch (e: Exception) {
        null
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
