package app.keys

/**
 * A lazy list's key selector (app.util.ItemKey reads it): the key of one item. [kind] names the
 * list (2: app.screens.ScreenLambda's default list; calls3's SelectionItemKey 13-15). The items'
 * type shows nowhere, so the item's text is its key (a String, which a Bundle keeps).
 */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.toString()
}
