/*
 * Wraps the animatable's value in a snapshot flow and sends each new value to a SheetCollector.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the animated value into the sheet state. */
internal class StateCollector(
    private val viewModel: BottomSheetState,
    private val animatable: Animatable<Float, AnimationVector1D>,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val stateFlow = snapshotFlow { animatable.value }.distinctUntilChanged()
        val collector = SheetCollector(viewModel, 9)
        // Collecting a snapshot flow never ends on its own, so this suspends until the launching
        // coroutine is cancelled.
        stateFlow.collect(collector)
    }
}
