package zoom

import androidx.compose.ui.unit.Velocity

/**
 * Fling pan Y with a decay animation starting from the velocity's y value.
 */
suspend fun ZoomState.flingPanY(velocity: Velocity) {
    // The decay ends early if pan Y reaches bounds set on it.
    _panY.animateDecay(velocity.y, decaySpec)
}
