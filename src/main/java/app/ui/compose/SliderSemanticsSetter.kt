/*
 * Writes the float it was built with to a semantics receiver's sliderValue.
 */
package app.ui.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SliderSemanticsSetter(
    val value: Float
) : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.sliderValue = this.value
    }
}
