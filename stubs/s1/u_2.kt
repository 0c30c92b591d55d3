// Library-name holder for Kotlin users: Jetpack Compose UI's private DialogWrapper (androidx.compose.ui.window,
// 1.7.6) under the minified name of app/calllogs/CallLogsFilterKt.kt's copy of the Dialog composable
// (ComposeDialogHost). The copy fills the wrapper's DialogLayout field by field (g: parent composition,
// b its content, d create-on-attach, then createComposition); here those steps are kept and handed on
// at createComposition to the wrapper's own setContent, which does the same. show, dismiss and
// updateParameters are the wrapper's.
package s1

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrappers
import java.util.UUID

class u_2(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) {
    private val dialog = DialogWrappers.create(onDismissRequest, properties, composeView, layoutDirection, density, dialogId)

    /** The wrapper's dialog layout. */
    @JvmField val g = Layout()

    inner class Layout {
        private var parent: CompositionContext? = null

        /** The content. */
        @JvmField val b: MutableState<@Composable () -> Unit> = mutableStateOf({})

        /** Whether the composition is made when the layout is attached (the wrapper's setContent sets it). */
        @JvmField var d = false

        fun setParentCompositionContext(parent: CompositionContext?) {
            this.parent = parent
        }

        fun createComposition() {
            val content = b.value
            DialogWrappers.setContent(dialog, parent, { composer: androidx.compose.runtime.Composer, changed: Int ->
                content.invokeComposable(composer, changed)
            })
        }
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
        DialogWrappers.updateParameters(dialog, onDismissRequest, properties, layoutDirection)
}

@Suppress("UNCHECKED_CAST")
private fun (@Composable () -> Unit).invokeComposable(composer: androidx.compose.runtime.Composer, changed: Int) {
    (this as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
}
