package listitems

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Kind 4 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws it; written from the
 * restart call alone (a guess): a dialog editing [text], saved by [onSave], closed by [onDismiss].
 */
object ListItemComponent {
    @JvmStatic
    @Composable
    fun editDialog(onDismiss: () -> Unit, text: String, onSave: () -> Unit, onTextChange: (String) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onSave) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { OutlinedTextField(text, onTextChange) },
        )
    }
}
