/*
 * Animates the animator to 1f with Animatable's default spring spec, suspending until the
 * animation ends.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResetIndicatorCoroutine(animator: Animatable<Float, AnimationVector1D>) {
    animator.animateTo(1f)
}
