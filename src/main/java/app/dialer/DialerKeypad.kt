package app.dialer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screen.ScreenSizeClass

/**
 * The dialer's keypad (reached as io.sentry.config.a_2.k, restarted by app.screens.ComposableInvoker
 * kind 3), as wide as the screen's size band allows (290, 330 or 410 dp, the widths the call
 * screen's keypad takes in app/ui/compose/CallUiLambdaDispatcher.kt): each key adds its digit to the
 * view model's number; [onCall] and [onClose] are the call and hide buttons under it.
 */
@Composable
fun DialerKeypad(size: ScreenSizeClass, modifier: Modifier, viewModel: DialerViewModel, onCall: () -> Unit, onClose: () -> Unit) {
    val number by viewModel.numberField.collectAsState()
    val width = when (size) {
        ScreenSizeClass.Small -> 290.dp
        ScreenSizeClass.Medium -> 330.dp
        ScreenSizeClass.Large -> 410.dp
    }
    Column(modifier.width(width), horizontalAlignment = Alignment.CenterHorizontally) {
        for (keys in listOf("123", "456", "789", "*0#")) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                for (key in keys) {
                    TextButton({ viewModel.onNumberChanged(number.text + key) }) { Text(key.toString()) }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClose) { Text("Hide") }
            Button(onCall) { Text("Call") }
        }
    }
}
