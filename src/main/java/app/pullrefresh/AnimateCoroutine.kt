package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Animates the sheet's collapse fraction to the target's while collecting the animated value. */
internal class AnimateCoroutine(
    private val viewModel: BottomSheetState,
    private val payload: BottomSheetAnchor,
    private val spec: AnimationSpec<Float>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts from the current fraction, so the animation continues from where the sheet is and
        // doesn't jump.
        val value = Animatable(viewModel.collapseFraction.value)
        // Launched before animateTo, so each frame reaches the sheet. The collector keeps running
        // and has to be cancelled.
        scope.launch(block = StateCollector(viewModel, value))
        value.animateTo(payload.collapseFraction, spec)
    }
}
