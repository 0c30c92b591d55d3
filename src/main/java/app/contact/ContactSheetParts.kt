package app.contact

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

// Parts of the contact sheets (app.call.ScreenLambda kinds 3, create, and 4, update). The create
// sheet draws PlaceholderContent's second set (its title is create_contact) and its dialog button
// TextButtonLabel's second Continue, the update sheet the first ones (update_contact).

/** The create sheet's loading dialog: the progress card while a save is under way. */
object CreateContactSingletons {
    @JvmField
    val loadingContent: @Composable () -> Unit = { PlaceholderContent.secondProgressCard() }
}

/** The update sheet's loading dialog: the progress card while the contact loads. */
object UpdateContactSingletons {
    @JvmField
    val loadingContent: @Composable () -> Unit = { PlaceholderContent.firstProgressCard() }
}

/**
 * The confirm button of a sheet's message dialog: [action] (the dialog's dismiss), labelled
 * Continue; kind 0 is the create sheet's, any other the update sheet's.
 */
@Suppress("UNCHECKED_CAST")
class DialogButton(action: Any?, val kind: Int) : Function2<Composer, Int, Unit> {
    val onClick: () -> Unit = action as () -> Unit

    private val body: @Composable () -> Unit = {
        val label = if (kind == 0) TextButtonLabel.secondContinueLabel else TextButtonLabel.continueLabel
        TextButton(onClick) { with(label) { invoke() } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>)(composer, changed)
}

/** A LaunchedEffect block (suspend CoroutineScope.() -> Unit) as the contact sheets remember it. */
fun sheetEffect(block: suspend CoroutineScope.() -> Unit): Any = block

/** A TopBarAction's label: [label] drawn in the button's row. */
internal class BarActionLabel(private val label: TextButtonLabel) : Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { with(scope) { with(label) { invoke() } } }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }
}

/** TopBarAction kind 0's label (its action sends SaveContact): Save. */
internal object FirstBarAction {
    @JvmField
    val content = BarActionLabel(TextButtonLabel.saveLabel)
}

/** TopBarAction kind 1's label (its action sends ContactShare): Save, as TextButtonLabel's second set has it (guessed). */
internal object SecondBarAction {
    @JvmField
    val content = BarActionLabel(TextButtonLabel.secondSaveLabel)
}
