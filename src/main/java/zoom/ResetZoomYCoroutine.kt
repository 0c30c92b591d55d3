package zoom

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Rect

/**
 * Animate pan Y to a target with its bounds lifted, then limit pan Y to the
 * vertical extent of [bounds].
 */
suspend fun ZoomState.animatePanYTo(
    targetY: Float,
    animationSpec: AnimationSpec<Float>,
    bounds: Rect
) {
    // Bounds are lifted first so the old bounds cannot stop the animation early.
    _panY.updateBounds(null, null)
    _panY.animateTo(targetValue = targetY, animationSpec = animationSpec)
    // When not animating, this clamps pan Y to the new bounds.
    _panY.updateBounds(bounds.top, bounds.bottom)
}
