// Library-name holder for Kotlin users: shapes.CornerShapes, a made-up name of foundation's
// RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp, as P.h_2.d holds it.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

object CornerShapes {
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        P.h_2.d(topStart, topEnd, bottomEnd, bottomStart, defaults)
}
