// Stand-in for an outside event filter (not served): evaluate whether an item passes.
package filters

interface EventFilter {
    fun evaluate(item: Any?): Boolean
}
