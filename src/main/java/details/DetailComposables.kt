package details

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Kind 5 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws it; written from the
 * restart call alone (a guess): a label over a value and a note.
 */
object DetailComposables {
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String, note: String, modifier: Modifier) {
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Text(value)
            Text(note, style = MaterialTheme.typography.bodySmall)
        }
    }
}
