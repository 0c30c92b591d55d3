/*
 * Maps the platform's RadialTimePickerView, found by name through reflection, with CANVAS
 * traversal instead of TRAVERSE; viewClass is null when Class.forName throws.
 */
package app.qualenex

import android.view.View
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode

class RadialTimePickerViewMapper : SimpleViewMapper() {
    override val viewClass: Class<*>? = try {
        Class.forName("android.widget.RadialTimePickerView")
    } catch (ignored: Exception) {
        null
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.CANVAS
    }
}
