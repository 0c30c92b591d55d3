// Library-name holder for Kotlin users: ordering.ListFilters, a made-up name of the Kotlin standard
// library's filterNotNull.
package ordering

object ListFilters {
    fun <T : Any> nonNull(items: Iterable<T?>): List<T> = items.filterNotNull()
}
