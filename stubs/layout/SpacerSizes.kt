// Library-name holder for Kotlin users: layout.SpacerSizes, a made-up name of foundation-layout's
// ColumnScope weight (androidx.compose.foundation.layout, 1.7.6): fillRemaining is weight(1f, fill = true).
package layout

import androidx.compose.ui.Modifier

object SpacerSizes {
    fun fillRemaining(modifier: Modifier): Modifier = with(H.F_2.a) { modifier.weight(1.0f, true) }
}
