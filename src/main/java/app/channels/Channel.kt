package app.channels

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field showing [value]; each edit goes to [onChange] (app.channels.ChannelKt). */
@Composable
fun TextInput(modifier: Modifier, value: String, onChange: (String) -> Unit) {
    OutlinedTextField(value, onChange, modifier.fillMaxWidth(), singleLine = true)
}
