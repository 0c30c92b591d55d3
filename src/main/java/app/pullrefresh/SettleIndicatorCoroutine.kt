/*
 * Jumps the animator to 1f with no animation through snapTo, which also stops any animation it is
 * running.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SettleIndicatorCoroutine(animator: Animatable<Float, AnimationVector1D>) {
    animator.snapTo(1f)
}
