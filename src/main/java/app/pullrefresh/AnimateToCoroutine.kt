package app.pullrefresh

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope

/** Animates the sheet's offset to the target with the given initial velocity. */
internal class AnimateToCoroutine(
    private val viewModel: BottomSheetState,
    private val target: BottomSheetAnchor,
    private val spec: AnimationSpec<Float>,
    private val velocity: Float,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the offset reaches the target, or until the animation is cancelled.
        viewModel.animatedOffset.animateTo(target.value, spec, velocity, null)
    }
}
