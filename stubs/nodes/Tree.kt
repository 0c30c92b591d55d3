// Plain stand-in (Firebase Realtime Database's snapshot nodes, not served; app.core.TaggedHolder
// holds a copy of its write-tree view): an immutable tree of named children, where a leaf holds a
// value. Written from TaggedHolder's calls only.
package nodes

import paths.TreePath
import java.util.SortedMap
import java.util.TreeMap

/** A child's name. */
data class NodeKey(val name: String) : Comparable<NodeKey> {
    override fun compareTo(other: NodeKey): Int = name.compareTo(other.name)
}

/** One child of a node: its name and its node. */
class NamedEntry(@JvmField val key: NodeKey, @JvmField val node: TreeNode)

/** A node: either a leaf holding [leafValue], or named children (none for the empty node). */
class TreeNode private constructor(
    val leafValue: Any?,
    private val children: SortedMap<NodeKey, TreeNode>,
) : Iterable<NamedEntry> {
    constructor(leafValue: Any) : this(leafValue, TreeMap())

    fun isLeaf(): Boolean = leafValue != null

    fun isEmpty(): Boolean = leafValue == null && children.isEmpty()

    fun hasChild(key: NodeKey): Boolean = !immediateChild(key).isEmpty()

    fun immediateChild(key: NodeKey): TreeNode = children[key] ?: EmptyNodes.EMPTY

    fun childAt(path: TreePath): TreeNode {
        var node = this
        for (key in path.keys) {
            node = node.immediateChild(key)
        }
        return node
    }

    /** A copy with [key] set to [node]; an empty node removes the child. A leaf's value is dropped. */
    fun withChild(key: NodeKey, node: TreeNode): TreeNode {
        val copy = TreeMap(children)
        if (node.isEmpty()) copy.remove(key) else copy[key] = node
        return if (copy.isEmpty()) EmptyNodes.EMPTY else TreeNode(null, copy)
    }

    override fun iterator(): Iterator<NamedEntry> =
        children.entries.map { NamedEntry(it.key, it.value) }.iterator()

    override fun equals(other: Any?): Boolean =
        other is TreeNode && leafValue == other.leafValue && children == other.children

    override fun hashCode(): Int = 31 * (leafValue?.hashCode() ?: 0) + children.hashCode()

    companion object {
        internal fun empty(): TreeNode = TreeNode(null, TreeMap())
    }
}

object EmptyNodes {
    @JvmField val EMPTY: TreeNode = TreeNode.empty()
}

/** A node together with its index (the plain stand-in keeps key order only). */
class IndexedTree(@JvmField val node: TreeNode)
