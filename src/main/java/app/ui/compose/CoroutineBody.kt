/*
 * Builds a pointer-input handler. It creates a value updater and a padding handler from the
 * captured flags, thresholds and state, bundles them into a StateChangeCoroutine, and passes that
 * with the scope to a helper.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.state.StateChangeCoroutine
import app.ui.gestures.TrackShape

class CoroutineBody(val enabled: Boolean, val dismissable: Boolean, val onValueChange: Function1<*, *>, val colors: MutableState<Float>,
                    val threshold: Float, val steps: Int, val interaction: SliderStyle,
                    val fraction: Float,
                    val shape: TrackShape, val onDismiss: Function1<*, *>, val state: MutableState<Float>) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val sliderColor = SetupAction(3)

        // Both updaters receive the property this.colors. The local named colors below shadows it,
        // so the property must be referenced through this.
        val horizontalColors = SliderValueUpdater(enabled, dismissable, threshold, steps, interaction, fraction, shape, onDismiss, state, this.colors)
        val handler = ConstantSupplier(0)
        val colors = HorizontalPaddingCoroutine(enabled, dismissable, onValueChange, this.colors)

        io.sentry.config.a_2.u(scope, StateChangeCoroutine(sliderColor, horizontalColors, colors, handler, null))
    }

}
