/*
 * In main mode the local animator and the state's indicator animation run side by side, and
 * indicatorTarget, when set, serves as the spec for both. Otherwise the animator jumps straight to
 * 1f.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the refresh, then animates or snaps the indicator to its end value.
 */
suspend fun CoroutineScope.RefreshCycleCoroutine(
    state: BottomSheetState,
    allowOnePx: Int,
    isMainMode: Boolean,
    mainScope: CoroutineScope,
    animator: Animatable<Float, AnimationVector1D>
) {
    // requestRefresh gets the negated mode flag, so it receives true exactly when the indicator is
    // snapped.
    state.requestRefresh(allowOnePx, !isMainMode)
    if (isMainMode) {
        val future = state.indicatorTarget
        if (future != null) {
            // This is launched rather than awaited, so the animator does not hold up the call to
            // animateIndicatorTo.
            mainScope.launch {

                animator.animateTo(1f, future)

            }
            state.animateIndicatorTo(future)
        }
        else {
            mainScope.launch { animator.animateTo(1f) }
            state.animateIndicatorTo()
        }
    }
    else {
        animator.snapTo(1f)
    }
}
