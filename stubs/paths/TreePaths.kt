// Plain stand-in (Firebase Realtime Database's paths and compound writes, not served;
// app.core.TaggedHolder holds a copy of its write-tree view): a path of child names, and a set of
// pending writes kept as a tree keyed by path. Written from TaggedHolder's calls only.
package paths

import nodes.NodeKey
import nodes.TreeNode
import utilities.KeyedTree

class TreePath(val keys: List<NodeKey>) {
    constructor(key: NodeKey) : this(listOf(key))

    fun child(key: NodeKey): TreePath = TreePath(keys + key)

    fun concat(other: TreePath): TreePath = TreePath(keys + other.keys)

    override fun equals(other: Any?): Boolean = other is TreePath && keys == other.keys

    override fun hashCode(): Int = keys.hashCode()
}

/** Pending writes: a tree whose nodes hold the node written at their path, if any. */
class WriteSet(@JvmField val tree: KeyedTree) {
    /** The node fully known from the writes at [path]: a write at the path or at one above it. */
    fun completeNode(path: TreePath): TreeNode? {
        var tree: KeyedTree? = this.tree
        for ((depth, key) in path.keys.withIndex()) {
            val value = tree!!.value
            if (value != null) {
                return value.childAt(TreePath(path.keys.subList(depth, path.keys.size)))
            }
            tree = tree.child(key) ?: return null
        }
        return tree!!.value
    }

    /** The writes below [path], with paths taken from there. */
    fun subtree(path: TreePath): WriteSet {
        val complete = completeNode(path)
        if (complete != null) {
            return WriteSet(KeyedTree(complete))
        }
        return WriteSet(tree.subtree(path))
    }

    /** [node] with these writes laid over it. */
    fun applyTo(node: TreeNode): TreeNode = apply(tree, node)

    private fun apply(writes: KeyedTree, node: TreeNode): TreeNode {
        val value = writes.value
        if (value != null) {
            return value
        }
        var result = node
        for (entry in writes.children) {
            result = result.withChild(entry.key, apply(entry.value, result.immediateChild(entry.key)))
        }
        return result
    }
}

/** The pending writes that a view sees. */
class WriteView(@JvmField val writes: WriteSet)
