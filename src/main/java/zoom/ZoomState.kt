package zoom

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.exponentialDecay

/**
 * Scale and pan of a zoomable content, each an animatable value that the extensions in this
 * package snap, animate or fling.
 */
class ZoomState {
    internal val _scale = Animatable(1f)
    internal val _panX = Animatable(0f)
    internal val _panY = Animatable(0f)

    /** Decay used by the pan flings. */
    internal val decaySpec = exponentialDecay<Float>()
}
