// Library-name holders: kotlin.collections functions (CollectionsKt, MapsKt) under the made-up
// names that app.util.CommonUtils calls them by.
package collect

object CollectionUtils {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
}

/** removeAll(predicate) over a mutable list. */
object ComposableLambdaSet {
    @JvmStatic
    fun <T> sortAll(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}

object ListSorting {
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}

object MapUtils {
    @JvmStatic
    fun <V> toValueList(map: Map<*, V>): Collection<V> = map.values
}

object MutableLists {
    @JvmStatic
    fun <T> removeMatching(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)
}
