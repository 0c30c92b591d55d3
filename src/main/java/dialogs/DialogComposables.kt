package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

/**
 * Kinds 18 and 19 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws them;
 * written from the restart calls alone (guesses): a dialog listing choices, and a text dialog.
 */
object DialogComposables {
    /** [title] over the [choices]; the [buttonLabel] button runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun choiceDialog(choices: List<*>, title: String, buttonLabel: String, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(buttonLabel) } },
            title = { Text(title) },
            text = { Column { for (choice in choices) Text(choice.toString()) } },
        )
    }

    /** [title] over a field starting at [initial]; OK hands the text to [onConfirm]. */
    @JvmStatic
    @Composable
    fun textDialog(title: String, initial: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
        var text by remember(initial) { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onConfirm(text) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(title) },
            text = { OutlinedTextField(text, { text = it }) },
        )
    }
}
