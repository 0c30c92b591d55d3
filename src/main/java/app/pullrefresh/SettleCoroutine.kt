/*
 * Settles the sheet on an anchor. When currentValue is 0, it records the anchor in prepare and
 * runs a 0-to-1 animation with the clamped velocity. Otherwise, it animates the offset and the
 * collapse fraction in parallel and keeps the offset job in children until it finishes.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Settles the sheet on the given anchor. */
internal class SettleCoroutine(
    private val viewModel: BottomSheetState,
    private val dragState: SheetAnchor,
    private val spec: AnimationSpec<Float>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The velocity is clamped to plus or minus 1000, so a fling of -2500 animates at -1000.
        val velocity = viewModel.lastVelocity.coerceIn(-1000f, 1000f)
        val isIdle = viewModel.currentValue == 0
        viewModel.callRequestJob = isIdle
        if (isIdle) {
            viewModel.bodyClassification = SheetValue.None
            viewModel.prepare = dragState
            val newValue = Animatable(0f)
            newValue.animateTo(1f, spec, velocity)
            return
        }
        val targetValue = viewModel.eraseAnchor(dragState)
        val job = scope.launch(block = AnimateToCoroutine(viewModel, targetValue, spec, velocity))
        val job2 = scope.launch(block = AnimateCoroutine(viewModel, targetValue, spec))

        viewModel.children = job
        job.join()
        // The fraction animation is cancelled when the offset animation ends, which also stops its
        // collector.
        job2.cancel()
        viewModel.children = null
    }
}
