/*
 * Runs the same animation to 1f as the plain indicator coroutine, with the spec passed as pending,
 * and suspends until it ends.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AnimateIndicatorToTargetCoroutine(animator: Animatable<Float, AnimationVector1D>, pending: AnimationSpec<Float>) {
    animator.animateTo(1f, pending)
}
