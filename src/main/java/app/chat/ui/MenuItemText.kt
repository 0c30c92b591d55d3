package app.chat.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A menu item's label: the string [id] (ComposableSingletons' menu texts). */
@Composable
fun MenuItemText(id: Int) {
    Text(stringResource(id))
}
