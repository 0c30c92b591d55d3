// Library-name holder for Kotlin users: Jetpack Compose foundation's BorderStroke (1.7.6) under the
// minified name of app/ui/util2/TypeUtils.kt (animateBorderStroke).
package C

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** BorderStroke(width, brush), the width in dp */
fun w_2(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
