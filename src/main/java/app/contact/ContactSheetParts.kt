package app.contact

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

// Parts of the contact sheets (app.call.ScreenLambda kinds 3, create, and 4, update). The create
// sheet draws PlaceholderContent's and TextButtonLabel's second set (its title is create_contact),
// the update sheet their first set (update_contact).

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
