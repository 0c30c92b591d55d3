package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/** A dialog that blocks the screen while work runs; [LoadingDialog] draws the caller's content on a card. */
object DialogUtils {
    private val dialog: @Composable (() -> Unit, DialogProperties, @Composable () -> Unit) -> Unit = { onDismiss, properties, content ->
        Dialog(onDismissRequest = onDismiss, properties = properties) {
            Surface(shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)) {
                Box(Modifier.padding(24.dp)) { content() }
            }
        }
    }

    /** LoadingDialog(onDismissRequest, properties, content), with the caller's composer; bit 1 of [defaults] leaves properties at their default. */
    // The composable lambda runs through its own interface: a cast to Function5 fails (the runtime
    // counts it a two-argument function).
    @JvmStatic
    fun LoadingDialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int, defaults: Int) {
        val chosen = if (defaults and 2 != 0 || properties == null) DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false) else properties
        (dialog as androidx.compose.runtime.internal.ComposableLambda).invoke(onDismissRequest, chosen, content, composer, 0)
    }
}
