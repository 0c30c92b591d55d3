package app.interaction

import android.view.View
import android.view.ViewGroup
import app.calllog.ui.ClassLookup
import reflection.ReflectionUtils
import viewtags.ContextUtils

/**
 * Builds element paths through the view hierarchy.
 */
object ViewHierarchyPath {
    @JvmField
    val fragmentClass: Class<*>? = ClassLookup.findClass("androidx.fragment.app.Fragment")

    /**
     * Returns a list of node descriptors, containing the full element path from the root of the
     * hierarchy down to the [view].
     */
    fun collectViewPath(view: View): ArrayList<ElementNodeInfo> {
        // Nodes are collected from the view up to the root and reversed at the end, so index 0 is
        // the root.
        val properties = ArrayList<ElementNodeInfo>()
        var current: View? = view

        while (current != null) {
            val resourceId = ReflectionUtils.resourceName(current)
            val position = ContextUtils.position(current)
            val targetDebugIdentifier = if (current is ViewGroup) {
                val tag = ContextUtils.fragmentTagKey(current.context)
                // The fragment tag key depends on the context and may be absent, in which case no
                // fragment is looked up.
                val fragment = if (tag != null) current.getTag(tag) else null
                // Tag of the androidx Fragment attached to this view, if any.
                if (fragment != null && fragmentClass?.isInstance(fragment) == true) {
                    ReflectionUtils.readField(fragment, "tag") as String?
                } else null
            } else null

            properties.add(
                ElementNodeInfo(
                    resourceId = resourceId,
                    position = position,
                    targetDebugIdentifier = targetDebugIdentifier
                )
            )

            // The walk ends at the first parent that is not a View, such as the view root.
            current = current.parent as? View
        }

        properties.reverse()
        return properties
    }
}
