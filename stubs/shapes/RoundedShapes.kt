// Library-name holder for Kotlin users: shapes.RoundedShapes, a made-up name of foundation's
// RoundedCornerShape(dp) and CircleShape (androidx.compose.foundation.shape, 1.7.6).
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    val CIRCLE: Shape get() = CircleShape
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
