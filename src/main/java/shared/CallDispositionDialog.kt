// The call log details screen's call disposition editor (app/ui/util/ListUtils.kt
// CallDetailsContent): the disposition and its option, shown as "Disposition: Option" in [label];
// Save hands both on and closes it.
package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun CallDispositionDialog(label: String, onDismiss: () -> Unit, onUpdate: (String, String) -> Unit) {
    var disposition by remember { mutableStateOf(label.substringBefore(": ")) }
    var option by remember { mutableStateOf(label.substringAfter(": ", "")) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                onUpdate(disposition, option)
                onDismiss()
            }) { Text("Save") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        text = {
            Column {
                OutlinedTextField(value = disposition, onValueChange = { disposition = it })
                OutlinedTextField(value = option, onValueChange = { option = it })
            }
        },
    )
}
