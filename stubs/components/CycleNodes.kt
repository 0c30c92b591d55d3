// Stand-in: Firebase components' (com.google.firebase:firebase-components) cycle detector keeps these
// private (CycleDetector.ComponentNode and Dep); app/ui/util/ListUtils.kt's copy of it uses them.
package components

import com.google.firebase.components.Component

/** One component in the graph with the nodes it depends on and the nodes that depend on it. */
class GraphNode(@JvmField val component: Component<*>) {
    @JvmField val dependencies = HashSet<GraphNode>()
    @JvmField val dependents = HashSet<GraphNode>()
}

/** A provided or required interface, and whether it is a set dependency. */
data class DependencyKey(val anInterface: Any, val set: Boolean)
