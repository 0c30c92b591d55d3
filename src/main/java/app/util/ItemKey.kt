package app.util

/** A lazy list's item key (LazyListScope.items): the key that [selector] gives the item at the index. */
class ItemKey(
    private val kind: Int,
    private val selector: Function1<Any?, Any>,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}
