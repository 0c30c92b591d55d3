package app.dialer

import android.media.AudioManager
import android.media.ToneGenerator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.call.DialpadButtonData
import app.call.DialpadGridBuilder
import app.ui.screen.ScreenSizeClass

/** The keys row by row: digit, letters, DTMF tone, and the character a long press types (0 types '+'). */
private val KEYS = listOf(
    DialpadButtonData('1', "", ToneGenerator.TONE_DTMF_1, null),
    DialpadButtonData('2', "ABC", ToneGenerator.TONE_DTMF_2, null),
    DialpadButtonData('3', "DEF", ToneGenerator.TONE_DTMF_3, null),
    DialpadButtonData('4', "GHI", ToneGenerator.TONE_DTMF_4, null),
    DialpadButtonData('5', "JKL", ToneGenerator.TONE_DTMF_5, null),
    DialpadButtonData('6', "MNO", ToneGenerator.TONE_DTMF_6, null),
    DialpadButtonData('7', "PQRS", ToneGenerator.TONE_DTMF_7, null),
    DialpadButtonData('8', "TUV", ToneGenerator.TONE_DTMF_8, null),
    DialpadButtonData('9', "WXYZ", ToneGenerator.TONE_DTMF_9, null),
    DialpadButtonData('*', "", ToneGenerator.TONE_DTMF_S, null),
    DialpadButtonData('0', "+", ToneGenerator.TONE_DTMF_0, '+'),
    DialpadButtonData('#', "", ToneGenerator.TONE_DTMF_P, null),
)

/**
 * The dialer's keypad (reached as io.sentry.config.a_2.k, restarted by app.screens.ComposableInvoker
 * kind 3), as wide as the screen's size band allows (290, 330 or 410 dp, the widths the call
 * screen's keypad takes in app/ui/compose/CallUiLambdaDispatcher.kt): the first commit's
 * DialpadGridBuilder lays the keys out, each adding its character to the view model's number and
 * sounding its tone on the keypad's own ToneGenerator (never muted here); [onCall] and [onClose]
 * are the call (on while there is a calling number) and hide buttons under it.
 */
@Composable
fun DialerKeypad(size: ScreenSizeClass, modifier: Modifier, viewModel: DialerViewModel, onCall: () -> Unit, onClose: () -> Unit) {
    val dialingNumber by viewModel.dialingNumber.collectAsState()
    val width = when (size) {
        ScreenSizeClass.Small -> 290.dp
        ScreenSizeClass.Medium -> 330.dp
        ScreenSizeClass.Large -> 410.dp
    }
    val scope = rememberCoroutineScope()
    val toneGenerator = remember { ToneGenerator(AudioManager.STREAM_DTMF, 80) }
    DisposableEffect(toneGenerator) { onDispose { toneGenerator.release() } }
    val muted = remember { mutableStateOf(false) }
    val onDigit = remember(viewModel) { { key: Char -> viewModel.onNumberChanged(viewModel.numberField.value.text + key) } }
    Column(modifier.width(width), horizontalAlignment = Alignment.CenterHorizontally) {
        LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f, fill = false),
            content = DialpadGridBuilder(KEYS, width.value / 5, scope, toneGenerator, onDigit, muted))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClose) { Text("Hide") }
            Button(onCall, enabled = dialingNumber != null) { Text("Call") }
        }
    }
}
