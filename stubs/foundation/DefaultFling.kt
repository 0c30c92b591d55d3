// Library-name holder for Kotlin users: foundation.DefaultFling, a made-up name of foundation's
// DefaultFlingBehavior(decay) (androidx.compose.foundation.gestures, 1.7.6): it flings as that behaviour does.
package foundation

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.MotionDurationScale

class DefaultFling(decay: DecayAnimationSpec<Float>) : FlingBehavior by DefaultFlings.create(decay, UnitScale)

/** The library's default scroll MotionDurationScale: a scale factor of 1. */
private object UnitScale : MotionDurationScale {
    override val scaleFactor: Float get() = 1f
}
