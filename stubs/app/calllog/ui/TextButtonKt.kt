// Library-name holder under an app name: app.calllog.ui.TextButtonKt is a made-up holder whose
// callers reach several files' members; addItem is kotlin.collections' MutableCollection.add.
// Other members are added by the helpers whose files call them.
package app.calllog.ui

object TextButtonKt {
    @JvmStatic
    fun <T> addItem(list: MutableCollection<in T>, item: T): Boolean = list.add(item)
}
