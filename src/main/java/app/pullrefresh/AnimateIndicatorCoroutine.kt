/*
 * Animates the given float animator to 1f with the caller's spec and suspends until that animation
 * ends or is interrupted.
 */
package app.pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AnimateIndicatorCoroutine(animator: Animatable<Float, AnimationVector1D>, animationSpec: AnimationSpec<Float>) {
    animator.animateTo(1f, animationSpec)
}
