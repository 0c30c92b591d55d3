package app.qualenex

import android.view.View
import androidx.appcompat.widget.ContentFrameLayout
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode

/**
 * The member read guards class availability; if it throws an Exception, viewClass is null.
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
