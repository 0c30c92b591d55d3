package forms

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.state.LoadState
import app.state.Loaded

/**
 * Kinds 1 and 3 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws them; written
 * from the restart calls alone (guesses): a labelled text field, and the loaded tags as chips.
 */
object FormComposables {
    @JvmStatic
    @Composable
    fun labeledInput(modifier: Modifier, label: String, value: String, onValueChange: (String) -> Unit) {
        OutlinedTextField(value, onValueChange, modifier, label = { Text(label) })
    }

    @JvmStatic
    @Composable
    fun tagSelector(modifier: Modifier, tags: LoadState, selected: Set<*>, onToggle: (Any?) -> Unit) {
        val items = ((tags as? Loaded)?.data as? List<*>).orEmpty()
        Column(modifier) {
            for (tag in items) {
                FilterChip(tag in selected, { onToggle(tag) }, { Text(tag.toString()) })
            }
        }
    }
}
