// Library-name holder: kotlin.collections' listOf(element), under the made-up name that
// app.util.CommonUtils calls it by (app.ui.util.ListUtils, the app's class of that name, holds no
// such member).
package collect

object ListUtils {
    @JvmStatic
    fun <T> collectSkeletons(element: T): List<T> = listOf(element)
}
