// Name holder: units.ScreenDensity is a made-up name of Jetpack Compose's Density
// (androidx.compose.ui.unit, 1.7.6) as its Java users hold it: the screen's density, with
// roundToPx of a dp value handing on to Density's Dp.roundToPx.
package units

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class ScreenDensity(private val density: Density) {
    /** [dp] density-independent pixels in whole pixels, rounded. */
    fun roundToPx(dp: Int): Int = with(density) { dp.dp.roundToPx() }
}
