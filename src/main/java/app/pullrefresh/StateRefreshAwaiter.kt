package app.pullrefresh

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

suspend fun BottomSheetState.StateRefreshAwaiter() {

    // Returns only once the state reports the main value as stable.
    awaitMainStable()

}

/** Suspends until no sheet animation runs (the phase is back to None). */
private suspend fun BottomSheetState.awaitMainStable() {
    snapshotFlow { animationPhase.value }.first { it == AnimationPhase.None }
}

/** The coroutine that app.filter.DisposeHandler (kind 14) launches on the sheet's state. */
class StateRefreshAwaiter(private val state: BottomSheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.StateRefreshAwaiter()
}
