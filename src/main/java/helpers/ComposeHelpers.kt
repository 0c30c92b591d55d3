package helpers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.calling.live.CallData
import app.calls.CallingViewModel

/**
 * Kind 11 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws it; written from the
 * restart call alone (a guess): the call's party and a 1 to 5 rating handed to [onRate].
 */
@Composable
fun ratingSheet(call: CallData, viewModel: CallingViewModel, onDismiss: () -> Unit, onRate: (Int) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = {
            Column {
                Text(call.clientName ?: call.clientNumber.orEmpty())
                Row { for (rating in 1..5) TextButton({ onRate(rating) }) { Text(rating.toString()) } }
            }
        },
    )
}

/**
 * The confirm dialog that app.ui.compose.ButtonLambda restarts. Nothing in the tree draws it; written
 * from the restart call alone: [title] and [message], a confirm button ([confirmText], [onConfirm],
 * usable while [enabled]) and a dismiss button ([dismissText], [onDismiss]); dismissing the dialog
 * itself runs [onClose].
 */
@Composable
fun ButtonContent(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean = true,
    onClose: () -> Unit = onDismiss,
) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onConfirm, enabled = enabled) { Text(confirmText) } },
        dismissButton = { TextButton(onDismiss) { Text(dismissText) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
