package app.actions

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.cta.RephraseViewModel
import app.cta.ToggleLoading

/**
 * The rephrase screen's confirm dialog button (app.calling.live.ScreenLambda kind 2, kind 11 here):
 * turns the real-time tone check off through the view model and closes the dialog with [onClose].
 */
fun DialogButtonContent(kind: Int, viewModel: RephraseViewModel, onClose: () -> Unit): @Composable () -> Unit = {
    TextButton({ viewModel.onEvent(ToggleLoading); onClose() }) { Text("Turn off") }
}
