/*
 * Builds two callbacks: a DisposableEffect body that returns a DisposeHandler of kind 14 bound to
 * the sheet state and scope, and a drag handler for the sheet.
 */
package app.pullrefresh

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult
import app.filter.DisposeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RefreshEffectLambda(state: BottomSheetState, scope: CoroutineScope): (DisposableEffectScope) -> DisposableEffectResult {
    return { ds ->

        DisposeHandler(

            14,

            state,

            scope,

            )

    }
}

fun RefreshDragLambda(scope: CoroutineScope, state: BottomSheetState): (Float) -> Unit {
    // Each delta gets its own coroutine on scope, so the caller never waits for dragBy.
    return { delta ->
        scope.launch { state.dragBy(delta) }
    }
}
