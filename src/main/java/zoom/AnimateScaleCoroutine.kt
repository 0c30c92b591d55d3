package zoom

import androidx.compose.animation.core.AnimationSpec

/**
 * Animate to a specific scale value.
 */
suspend fun ZoomState.animateToScale(
    targetScale: Float,
    animationSpec: AnimationSpec<Float>
) {
    // Suspends until done; a newer animation on _scale cancels this one.
    _scale.animateTo(targetScale, animationSpec)
}
