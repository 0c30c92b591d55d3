package app.ui.components

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A chip that shows [text] and whether it is [selected]; a tap calls [onClick]. */
@Composable
fun SelectableChip(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(text) }, modifier = modifier)
}
