package app.pullrefresh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs when a drag gesture stops; the velocity is not used. */
internal class DragGestureCoroutine(
    private val state: BottomSheetState,
) : suspend CoroutineScope.(Float) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Float) {
        // Waits for settle and for any children it launches before the drag counts as stopped.
        coroutineScope {
            state.settle()
        }
    }
}
