// Library-name holder for Kotlin users: shape.Shapes, a made-up name of foundation's shape factories
// (androidx.compose.foundation.shape, 1.7.6): CircleShape, RoundedCornerShape(dp), RoundedCornerShape(percent)
// and RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default-argument mask.
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    val circle: RoundedCornerShape get() = CircleShape
    fun rounded(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
    fun roundedPercent(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    fun roundedCorners(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp, if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp, if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )
}
