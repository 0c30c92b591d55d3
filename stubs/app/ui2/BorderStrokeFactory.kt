// Library-name holder: app.ui2.BorderStrokeFactory is a made-up name of Jetpack Compose
// material3's ripple(bounded, radius, color) (androidx.compose.material3, 1.3), called in its
// defaults form: radius, the defaults mask (bit 0 bounded, bit 1 radius, bit 2 color) and color.
// Hands on to the real library member.
package app.ui2

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object BorderStrokeFactory {
    /** ripple(bounded, radius, color); a given bounded is the false its callers pass */
    @JvmStatic
    fun create(radius: Float, defaults: Int, color: Long): Indication = ripple(
        bounded = defaults and 1 != 0,
        radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
        color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )

    /** The same member under the name app/screens/ComposeLambda.kt gives it. */
    @JvmStatic
    fun ripple(radius: Float, defaults: Int, color: Long): Indication = create(radius, defaults, color)
}
