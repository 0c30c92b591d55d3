package app.contacts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** App composables gathered under this name (app/ui/compose/ComposableDispatchB.java mode 15). */
object ContactRowUi {
    /** A tappable row: [title], then [trailing] at its end. */
    @JvmStatic
    @Composable
    fun ContactRow(title: String, onClick: () -> Unit, trailing: @Composable () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f))
            trailing()
        }
    }
}
