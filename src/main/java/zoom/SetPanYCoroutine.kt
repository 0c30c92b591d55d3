package zoom

import androidx.compose.ui.geometry.Offset

/**
 * Snap pan Y to the offset's y value without animation.
 */
suspend fun ZoomState.setPanY(offset: Offset) {
    // Cancels any running pan Y animation; the value is clamped to bounds.
    _panY.snapTo(offset.y)
}
