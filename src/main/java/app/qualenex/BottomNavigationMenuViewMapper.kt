/*
 * Maps the Material bottom navigation menu view, found by name through reflection, with TRAVERSE
 * traversal; viewClass is null when Class.forName throws.
 */
package app.qualenex

import android.view.View
import app.skeleton.SimpleViewMapper
import app.skeleton.TraversalMode

class BottomNavigationMenuViewMapper : SimpleViewMapper() {
    override val viewClass: Class<*>? = try {
        Class.forName("com.google.android.material.bottomnavigation.BottomNavigationMenuView")
    } catch (ignored: Exception) {
        null
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
