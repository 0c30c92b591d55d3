// Library-name holder: app.list.ListItemComponent is a made-up name under which
// app/screens/ComposeLambda.kt builds a Jetpack Compose foundation BorderStroke
// (androidx.compose.foundation, 1.7.6). Hands on to the real library member.
package app.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ListItemComponent {
    /** BorderStroke(width.dp, color) */
    @JvmStatic
    fun borderStroke(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
