package app.labels

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The rephrase screen's progress dialog content (app.calling.live.ScreenLambda kind 2, kind 9 here):
 * a spinner while [loading] holds true.
 */
fun CallStateLabel(loading: State<*>, kind: Int): @Composable () -> Unit = {
    if (loading.value == true) {
        Box(Modifier.padding(24.dp)) { CircularProgressIndicator() }
    }
}
