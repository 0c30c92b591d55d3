package resources

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState

/**
 * Kind 10 of app.ui.compose.ComposableRestartWrapper (resources.StringResources.confirmSheet).
 * Nothing in the tree draws it; written from the restart call alone (a guess): [message] with a
 * confirm and a cancel button.
 */
@Composable
fun ConfirmSheet(state: BottomSheetState, onConfirm: () -> Unit, onDismiss: () -> Unit, message: String) {
    BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(message)
            Button(onConfirm, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.ok)) }
            TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
