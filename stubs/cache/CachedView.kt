// Plain stand-in (Firebase Realtime Database's cache node, not served; app.core.TaggedHolder holds
// a copy of its write-tree view): a cached node, and whether it is fully loaded.
package cache

import nodes.IndexedTree
import nodes.NodeKey

class CachedView(@JvmField val indexed: IndexedTree, private val fullyInitialized: Boolean) {
    /** A child is known when the whole node is loaded or the child is present. */
    fun isComplete(key: NodeKey): Boolean = fullyInitialized || indexed.node.hasChild(key)
}
