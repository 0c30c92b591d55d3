package app.call

import android.media.ToneGenerator
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.core.BottomSheetContent.buttonRow as DialpadButtonGrid
import app.screens.ActionRunner2
import kotlinx.coroutines.CoroutineScope

/**
 * LazyGridScope builder for dialpad grid.
 */
class DialpadGridBuilder(
    private val buttons: List<DialpadButtonData>,
    private val buttonSize: Float,
    private val coroutineScope: CoroutineScope,
    private val toneGenerator: ToneGenerator?,
    private val playDtmfTone: (Char) -> Unit,
    private val pressState: MutableState<Boolean>
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        scope.items(buttons.size) { index ->
            val button = buttons[index]
            // Keys cover every captured value, so a new scope, tone generator, button or tone
            // callback rebuilds the action; pressState is left out of the keys.
            val onPress = remember(
                coroutineScope,
                toneGenerator,
                button,
                playDtmfTone
            ) {
                PlayDtmfAction(
                    coroutineScope,
                    playDtmfTone,
                    button,
                    toneGenerator,
                    pressState
                )
            }
            // Rebuilt only when the callback or the button changes, so the lambda keeps its
            // identity across recompositions; reports the key's long-press character, else its digit.
            val onLongPress = remember(
                playDtmfTone,
                button
            ) {
                ActionRunner2(4, playDtmfTone, button)
            }
            val onStartLongPress = remember(
                coroutineScope,
                toneGenerator,
                button
            ) {
                CallActionRunner(
                    coroutineScope,
                    toneGenerator,
                    button,
                    pressState,
                    0
                )
            }
            // Stopping the tone is launched on the coroutine scope. Does not depend on the
            // button, so one remembered lambda serves any key.
            val onStopLongPress = remember(coroutineScope, toneGenerator) {
                ActionRunner2(5, coroutineScope, toneGenerator)
            }
            DialpadButtonGrid(
                button = button,
                buttonSize = buttonSize,
                onPress = onPress,
                onLongPress = onLongPress,
                onStartLongPress = onStartLongPress,
                onStopLongPress = onStopLongPress
            )
        }
    }
}
