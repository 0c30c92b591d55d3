package app.calllog.ui

/**
 * The helpers that callers reach under this holder's name: addItem is kotlin.collections'
 * MutableCollection.add. Other members are added by the areas whose files call them.
 */
object TextButtonKt {
    @JvmStatic
    fun <T> addItem(list: MutableCollection<in T>, item: T): Boolean = list.add(item)
}
