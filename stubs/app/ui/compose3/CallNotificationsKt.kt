// Library-name holder under an app name: app.ui.compose3.CallNotificationsKt is a made-up holder
// whose callers reach several files' members; toArrayList is kotlin.collections' toMutableList
// (an ArrayList copy). Other members are added by the helpers whose files call them.
package app.ui.compose3

object CallNotificationsKt {
    @JvmStatic
    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}
