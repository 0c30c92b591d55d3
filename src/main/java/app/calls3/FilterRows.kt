package app.calls3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The filter sheets' rows (FormBodyFactory.FilterOptionsSelector, SelectAllItem): the sheet's title
 * (f) and a labelled checkbox row (g) that [onClick] toggles. The holder
 * android.support.v4.media.session.b_2 hands its f and g on here.
 */
object FilterRows {
    @Composable
    fun f(title: String, modifier: Modifier = Modifier) {
        Text(title, modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.h6)
    }

    @Composable
    fun g(checked: Boolean, label: String, onClick: Function0<*>, modifier: Modifier = Modifier, enabled: Boolean = true) {
        Row(
            modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = checked, onCheckedChange = { onClick() }, enabled = enabled)
            Text(label, Modifier.padding(start = 8.dp))
        }
    }
}
