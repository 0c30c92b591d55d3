package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState

/** Composables that app.screens.ComposableInvoker (kind 2) reaches under this name. */
object ListItemComponent {
    /**
     * A bottom sheet over [state] with a [title], a [message] and one button ([actionLabel]) that
     * runs [onAction]. Nothing in the tree draws it; the parts are read from its parameters.
     */
    @JvmStatic
    @Composable
    fun listItem(state: BottomSheetState, title: String, message: String, actionLabel: String, onAction: () -> Unit) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(message)
                Button(onAction, Modifier.fillMaxWidth()) { Text(actionLabel) }
            }
        }
    }
}
