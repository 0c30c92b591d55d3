package app.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** A dialog's cancel button (app.calling.live.ScreenLambda kind 2's confirm dialog, kind 22 here): [onClick] closes it. */
fun DismissButtonContent(onClick: () -> Unit, kind: Int): @Composable () -> Unit = {
    TextButton(onClick) { Text("Cancel") }
}
