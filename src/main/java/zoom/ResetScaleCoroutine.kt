package zoom

/**
 * Animate scale back to 1x with the default animation spec.
 */
suspend fun ZoomState.resetScale() {
    // Uses the default spring and cancels any running scale animation.
    _scale.animateTo(1f)
}
