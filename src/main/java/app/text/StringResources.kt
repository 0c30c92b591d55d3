package app.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Composables that app.screens.ComposableInvoker (kind 4) reaches under this name. */
object StringResources {
    /**
     * Four lines of text in [modifier]: a [title] over [subtitle], [body] and [footer]; a blank one
     * is left out. Nothing in the tree draws it; the parts are read from its parameters.
     */
    @JvmStatic
    @Composable
    fun textBlock(modifier: Modifier, title: String, subtitle: String, body: String, footer: String) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (title.isNotBlank()) Text(title, style = MaterialTheme.typography.titleMedium)
            for (line in listOf(subtitle, body, footer)) if (line.isNotBlank()) Text(line)
        }
    }
}
