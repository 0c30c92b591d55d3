package zoom

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.geometry.Rect

/**
 * Animate pan X to a target with its bounds lifted, then limit pan X to the
 * horizontal extent of [bounds].
 */
suspend fun ZoomState.animatePanXTo(
    targetX: Float,
    animationSpec: AnimationSpec<Float>,
    bounds: Rect
) {
    // Bounds are lifted first so the old bounds cannot stop the animation early.
    _panX.updateBounds(null, null)
    _panX.animateTo(targetValue = targetX, animationSpec = animationSpec)
    // When not animating, this clamps pan X to the new bounds.
    _panX.updateBounds(bounds.left, bounds.right)
}
