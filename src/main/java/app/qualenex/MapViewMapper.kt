/*
 * Maps the Google Play services MapView, resolved by class name through reflection, to the MAP
 * view type with TRAVERSE traversal; viewClass becomes null when Class.forName throws.
 */
package app.qualenex

import android.view.View
import app.skeleton.TraversalMode
import app.skeleton.ViewSkeletonizer
import app.viewhierarchy.ViewType

class MapViewMapper : ViewSkeletonizer() {
    override val viewClass: Class<*>? = try {
        Class.forName("com.google.android.gms.maps.MapView")
    } catch (ignored: Exception) {
        null
    }

    override fun getViewType(view: View): ViewType {
        return ViewType.MAP
    }

    override fun resolveTraversalMode(view: View): TraversalMode {
        return TraversalMode.TRAVERSE
    }
}
