// Stand-ins for Compose foundation's fling approach (internal in 1.7.6; the snapping fling's
// decay step): FlingApproach is what performs a fling in a scroll scope, AnimationResult what is
// left of the offset with the animation's end state, FlingStepCallback what hears each scrolled
// step; animateDecay runs the decay animation, scrolling by each step until the scroll stops.
package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay as decay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

class AnimationResult(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)

fun interface FlingStepCallback {
    fun onStep(consumed: Float)
}

interface FlingApproach {
    suspend fun performFling(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: FlingStepCallback): AnimationResult
}

suspend fun animateDecay(
    scope: ScrollScope,
    offset: Float,
    state: AnimationState<Float, AnimationVector1D>,
    spec: DecayAnimationSpec<Float>,
    onAnimationStep: FlingStepCallback
): AnimationResult {
    var previous = state.value
    var remaining = offset
    state.decay(spec, false) {
        val delta = value - previous
        val consumed = scope.scrollBy(delta)
        previous = value
        remaining -= consumed
        onAnimationStep.onStep(consumed)
        // A scroll that could not take the whole step has reached an edge: the fling ends there.
        if (abs(delta - consumed) > 0.5f) cancelAnimation()
    }
    return AnimationResult(remaining, state)
}
