/*
 * Draws pulsing light gray placeholders for loading lists. ShimmerBox and ShimmerCircle only pick
 * a shape (rounded corners from a dp radius, or a circle) and hand it to the private Shimmer.
 * Shimmer fills the modifier's area with that shape, animating its alpha with an infinite
 * transition.
 */
package app.ui.shimmer

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A loading placeholder bar with corners of [cornerRadius] dp, pulsing while shown. */
@Composable
fun ShimmerBox(modifier: Modifier, cornerRadius: Float) = Shimmer(modifier, RoundedCornerShape(cornerRadius.dp))

/** A round loading placeholder, pulsing while shown. */
@Composable
fun ShimmerCircle(modifier: Modifier) = Shimmer(modifier, CircleShape)

@Composable
private fun Shimmer(modifier: Modifier, shape: Shape) {
    // Alpha runs from 0.3 to 0.8 over 800 ms and then back, so one full pulse from dim to bright
    // and back to dim takes 1600 ms.
    val alpha by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0.3f,
        targetValue = 0.8f,
        animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse),
        label = "shimmer_alpha",
    )
    Box(modifier.background(Color.LightGray.copy(alpha = alpha), shape))
}
