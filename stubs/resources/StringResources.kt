// Library-name holder for Kotlin users: resources.StringResources, a made-up name of Compose UI's
// stringResource(id, formatArgs) (androidx.compose.ui.res, 1.7.6), with the caller's composer.
package resources

import androidx.compose.runtime.Composer
import libnames.Mangled

object StringResources {
    private val stringResource = Mangled.find(Class.forName("androidx.compose.ui.res.StringResources_androidKt"), "stringResource",
        Int::class.javaPrimitiveType, Array<Any>::class.java, Composer::class.java, Int::class.javaPrimitiveType)

    fun stringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        Mangled.call(stringResource, id, formatArgs, composer, 0) as String

    /** An app composable the minifier put under this name: resources.StringPreview. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun stringPreview() = StringPreview()

    /** An app composable the minifier put under this name: resources.ConfirmSheet. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun confirmSheet(state: app.pullrefresh.BottomSheetState, onConfirm: () -> Unit, onDismiss: () -> Unit, message: String) =
        ConfirmSheet(state, onConfirm, onDismiss, message)
}
