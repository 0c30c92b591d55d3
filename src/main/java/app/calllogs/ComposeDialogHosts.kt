package app.calllogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

/**
 * [ComposeDialogHost] drawn with its caller's composer (app.call.ScreenLambda's contact sheets show
 * their loading card in it; the first commit calls it CallLogsFilterKt.dialog, this file's facade,
 * which Kotlin cannot name).
 */
object ComposeDialogHosts {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun dialog(
        onDismiss: Function0<*>,
        properties: DialogProperties?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            ComposeDialogHost(onDismiss as () -> Unit, properties ?: DialogProperties(), content as @Composable () -> Unit)
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
