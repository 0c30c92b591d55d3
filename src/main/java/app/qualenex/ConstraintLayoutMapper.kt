/*
 * Maps ConstraintLayout with TRAVERSE traversal, so its children are walked; viewClass is null if
 * taking the class throws an Exception.
 */
package app.qualenex

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode

class ConstraintLayoutMapper : SimpleViewMapper() {
    override val viewClass: Class<*>? = try {
        // The constant is read and discarded before the class literal, inside the same try.
        ConstraintLayout.DESIGN_INFO_ID

        ConstraintLayout::class.java
    } catch (ignored: Exception) {
        null
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
