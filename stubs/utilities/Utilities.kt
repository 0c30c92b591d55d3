// Plain stand-ins (Firebase Realtime Database's utilities, not served; app.core.TaggedHolder holds
// a copy of its write-tree view): an argument check, and a tree of values keyed by child name.
package utilities

import nodes.NodeKey
import nodes.TreeNode
import paths.TreePath
import java.util.TreeMap

object Checks {
    /** Throws an AssertionError with [message] unless [condition] holds. */
    fun require(message: String, condition: Boolean) {
        if (!condition) {
            throw AssertionError("hardAssert failed: $message")
        }
    }
}

/** A tree whose nodes may each hold a [value]. */
class KeyedTree(
    @JvmField val value: TreeNode? = null,
    private val childMap: TreeMap<NodeKey, KeyedTree> = TreeMap(),
) {
    val children: Iterable<Map.Entry<NodeKey, KeyedTree>> get() = childMap.entries

    fun isEmpty(): Boolean = value == null && childMap.isEmpty()

    fun child(key: NodeKey): KeyedTree? = childMap[key]

    fun subtree(path: TreePath): KeyedTree {
        var tree = this
        for (key in path.keys) {
            tree = tree.child(key) ?: return KeyedTree()
        }
        return tree
    }
}
