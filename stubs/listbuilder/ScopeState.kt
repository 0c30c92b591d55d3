// Stand-in: the Kotlin standard library's list builder (kotlin.collections.builders.ListBuilder,
// internal there, behind buildList) with the members app/ui/util/ListUtils.kt's copy of
// createListBuilder/build calls: finish checks it is still mutable, flag makes it read-only, depth is
// its size; an empty builder builds EMPTY.
package listbuilder

class ScopeState(capacity: Int) : ArrayList<Any?>(capacity) {
    @JvmField var flag = false

    val depth: Int get() = size

    fun finish() {
        if (flag) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val EMPTY = ScopeState(0).also { it.flag = true }
    }
}
