package zoom

import androidx.compose.ui.geometry.Offset

/**
 * Snap pan X to the offset's x value without animation.
 */
suspend fun ZoomState.setPanX(offset: Offset) {
    // Cancels any running pan X animation; the value is clamped to bounds.
    _panX.snapTo(offset.x)
}
