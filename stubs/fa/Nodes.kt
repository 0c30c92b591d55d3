// Stand-ins for Firebase Realtime Database's snapshot nodes (minified fa.*; firebase-database is not
// served). k_2 an index (an order of named nodes); m_2.a the key index, the default; t_2 a node (i the
// key of the child before a given one, value its plain value); r_2 a named node (a its key, b the
// node); p_2 the named nodes in index order (C the one before a given one); q_2 a sorted set over
// it; l an indexed node
// (a the node, c its index, b its children in index order once f() has built them, d the set that
// stands for "ordered by key", where the node itself answers).
package fa

import java.util.TreeMap

fun interface k_2 : Comparator<r_2>

object m_2 {
    @JvmField
    val a: k_2 = k_2 { first, second -> compareValues(first.a, second.a) }
}

interface t_2 {
    fun i(childKey: String?): String?

    /** The node's plain value (maps, lists, strings, numbers, booleans). */
    val value: Any?
}

class r_2(@JvmField val a: String?, @JvmField val b: t_2)

class p_2(index: k_2) : TreeMap<r_2, Any?>(index) {
    fun C(key: r_2): r_2? = lowerKey(key)
}

class q_2(@JvmField val a: p_2)

class l(@JvmField val a: t_2, @JvmField val c: k_2) {
    lateinit var b: q_2

    fun f() {
        if (!::b.isInitialized) b = if (c === m_2.a) d else q_2(p_2(c))
    }

    companion object {
        @JvmField
        val d: q_2 = q_2(p_2(m_2.a))
    }
}
