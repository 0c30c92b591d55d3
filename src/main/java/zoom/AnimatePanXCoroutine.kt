package zoom

import androidx.compose.ui.unit.Velocity

/**
 * Fling pan X with a decay animation starting from the velocity's x value.
 */
suspend fun ZoomState.flingPanX(velocity: Velocity) {
    // The decay ends early if pan X reaches bounds set on it.
    _panX.animateDecay(velocity.x, decaySpec)
}
