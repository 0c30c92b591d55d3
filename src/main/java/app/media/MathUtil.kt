package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * A holder of the app's helpers (app.media.RetentionMode extends it); each user adds the members
 * it calls.
 */
open class MathUtil {
    companion object {
        /** A Json configured by [builder] (kotlinx.serialization's Json { ... }). */
        @JvmStatic
        fun createJson(builder: JsonBuilder.() -> Unit): Json = Json(builderAction = builder)

        /** [items] one row each, marked when [isSelected]; a tap hands the item to [onSelect]. */
        @JvmStatic
        @Composable
        fun SelectableList(items: List<*>, isSelected: (Any?) -> Boolean, onSelect: (Any?) -> Unit) {
            Column {
                items.forEach { item ->
                    Row(Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(isSelected(item), { onSelect(item) })
                        Text(item.toString())
                    }
                }
            }
        }
    }
}
