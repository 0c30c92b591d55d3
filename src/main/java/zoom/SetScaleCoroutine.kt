package zoom

/**
 * Snap scale to a value without animation.
 */
suspend fun ZoomState.setScale(scale: Float) {
    // Cancels any running scale animation; the value is clamped to bounds.
    _scale.snapTo(scale)
}
