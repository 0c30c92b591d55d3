package app.ui.main

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The prompt that MainContent shows while MainActivity asks for a restart: [onRestart] restarts the
 * task. When [required] the prompt cannot be closed any other way.
 */
@Composable
fun RestartPrompt(onRestart: () -> Unit, required: Boolean) {
    var closed by remember { mutableStateOf(false) }
    if (closed) return
    AlertDialog(
        onDismissRequest = { if (!required) closed = true },
        confirmButton = { TextButton(onClick = onRestart) { Text("Restart") } },
        text = { Text("Restart the app to continue.") },
    )
}
