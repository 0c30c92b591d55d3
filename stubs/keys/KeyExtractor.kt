// Plain stand-in (from app.core.TaggedHolder's copied list-pruning policy): the key that an item is
// grouped and compared by.
package keys

fun interface KeyExtractor {
    fun keyOf(item: Any?): Any?
}
